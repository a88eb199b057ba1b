package com.weldemex.kuozhi.cuour.demo8;

/**
 * Has no members, so only the implicit no-argument constructor exists.
 */
public class EmptyStubTwo3{
}
