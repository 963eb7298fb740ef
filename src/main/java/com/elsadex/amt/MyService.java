/*
 * JPush common service subclass that adds no behavior of its own.
 */
package com.elsadex.amt;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {


}
