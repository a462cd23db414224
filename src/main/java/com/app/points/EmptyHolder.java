/*
 * Declares no fields, methods or constructors, so only Java's default constructor exists.
 */
package com.app.points;

public class EmptyHolder {
	
}
