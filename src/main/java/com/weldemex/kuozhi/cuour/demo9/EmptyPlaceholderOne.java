/*
 * Empty class whose only constructor just calls Object's constructor.
 */
package com.weldemex.kuozhi.cuour.demo9;

public class EmptyPlaceholderOne {


    public EmptyPlaceholderOne(){
        super();
    }
}
