/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

public class UnusedStubOne {
   public UnusedStubOne() {
   }
}
