/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galrenia.ezshop;

public class DataBindingTriggerClass {

}
