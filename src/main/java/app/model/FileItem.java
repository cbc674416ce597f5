/*
 * Pairs one file path with whether the user has selected it.
 */
package app.model;

public class FileItem {
	public String path;
	public boolean selected;

	public FileItem(String path, boolean selected) {
		super();
		this.path = path;
		this.selected = selected;
	}

}
