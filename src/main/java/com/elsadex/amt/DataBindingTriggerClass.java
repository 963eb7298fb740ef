package com.elsadex.amt;

/**
 * This class is used to trigger Data Binding Code Generation.
 */
public class DataBindingTriggerClass {
}
