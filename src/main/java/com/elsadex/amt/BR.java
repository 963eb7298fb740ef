package com.elsadex.amt;

/**
 * DataBinding config class.
 */
public class BR {

  /**
   * _all = 0 notifies every bindable property. mModel is the id of that binding variable.
   */
  public static final int _all = 0;

  public static final int mModel = 1;

}
