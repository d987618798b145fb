/*
 * Holds a category's id, display name and image name; Serializable so it can be passed as an
 * Intent extra.
 */
package app.model;

import java.io.Serializable;

public class Category implements Serializable
{
	public int id;
	public String name;
	public String image;

	public Category() {}

	public Category( int id, String name, String image, int orders )
	{
		this.id = id;
		this.name = name;
		this.image = image;
	}
}
