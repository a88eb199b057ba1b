// Stand-in for the Gensee live SDK's dynamic (SMS) code request, the base of the tree's DyCheckParam.
package com.gensee.entity;

public class DyCodeParam {
}
