/*
 * Declares one constant, _all, which the mapper's InnerBrLookup maps back to "_all".
 */
package com.galrenia.ezshop;

public class BR {
  public static final int _all = 0;
}
