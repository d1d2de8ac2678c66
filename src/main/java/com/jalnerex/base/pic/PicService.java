/*
 * Declares PicService, a class with no members.
 */
package com.jalnerex.base.pic;

public class PicService {

}
