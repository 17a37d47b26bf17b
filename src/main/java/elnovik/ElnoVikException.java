/*
 * Checked exception whose message is the file name, two spaces, then the text.
 */
package elnovik;

public class ElnoVikException extends Exception {

	public ElnoVikException(String message, String file) {
		super(file+"  "+message);
	}
	
}
