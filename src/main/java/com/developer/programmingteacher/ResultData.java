/*
 * Holds one result row: question text, correct answer and the user's choice.
 */
package com.developer.programmingteacher;

public class ResultData {
	
	
	public String question;
	public String answer;
	public String selected;
	
}
