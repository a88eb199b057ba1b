/*
 * Empty public class: it declares no fields, constants or methods.
 */
package android_serialport_api;

public class XYConstant {
}
