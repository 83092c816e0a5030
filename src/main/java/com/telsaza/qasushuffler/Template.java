/*
 * Declares an empty public class with no fields or methods.
 */
package com.telsaza.qasushuffler;

public class Template {

}
