/*
 * Serializable record of one stored paragraph: its text, owning category id and order value.
 */
package app.model;

import java.io.Serializable;

public class Paragraph implements Serializable {
	public int id;
	public String text;
	public int categoryId;
	public int orders;

	public Paragraph(){

	}
}
