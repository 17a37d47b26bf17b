/*
 * Runs one script on a thread of its own, so that a slow script does not hold up the server.
 * An exception is appended to the error file with its stack trace.
 */
package elnovik;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class ElnoVikThread extends Thread {

	private final CSFunctionParam functionParam;

	public ElnoVikThread(CSFunctionParam functionParam) {
		this.functionParam = functionParam;
		start();
	}

	@Override
	public void run() {
		try {
			ElnoVikFunctions.ReadFunctionsNoThread(functionParam);
		} catch (Exception e) {
			synchronized (ElnoVikThread.class) {
				try (PrintWriter writer = new PrintWriter(new FileWriter(ElnoVikConsts.errorFile, true))) {
					writer.println(new Date() + "  " + e);
					e.printStackTrace(writer);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
}
