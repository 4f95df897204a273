/*
 * Plain record pairing a row's display text with an integer position.
 */
package com.developer.programmingteacher;

public class ProgramListdata {
	public String program;
	public int position;
}
