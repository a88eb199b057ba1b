/*
 * Holds no state or behaviour; the constructor only calls Object's constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class EmptyStubFive {
	public EmptyStubFive(){
		super();
	}
}
