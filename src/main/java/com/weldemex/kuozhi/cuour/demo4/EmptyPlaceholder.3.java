/*
 * Declares an empty public class whose explicit no-argument constructor does nothing.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class EmptyPlaceholder {
                    public EmptyPlaceholder() {

   }
        }
