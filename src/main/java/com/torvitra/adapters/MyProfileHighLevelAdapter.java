/*
 * Declares an adapter class with no fields, methods or behaviour.
 */
package com.torvitra.adapters;

public class MyProfileHighLevelAdapter {

}
