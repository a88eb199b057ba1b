/*
 * Class with no fields or behaviour; its only constructor just calls Object's.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

public class EmptyPlaceholder {

    public EmptyPlaceholder(){
        super();
    }
}
