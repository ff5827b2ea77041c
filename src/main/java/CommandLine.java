import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/*
 * Runs a command line through the system's shell and returns what it printed.
 */

public class CommandLine {
	public static String[] toArray(String commandLine) {
		if (System.getProperty("os.name").indexOf("Windows") >= 0)
			return new String[] {"cmd", "/c", commandLine};
		// The whole line is one shell argument, so ;, && and >&2 work as typed.
		return new String[] {"/bin/sh", "-c", commandLine};
	}

	// All that the command printed, output and errors, then "ExitValue: " and its exit value.
	public String exec(String[] command) {
		StringBuilder result = new StringBuilder();
		Process p = null;
		try {
			p = new ProcessBuilder(command).redirectErrorStream(true).start();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
				for (String line; (line = in.readLine()) != null;) result.append(line).append("\n");
			}
			result.append("ExitValue: ").append(p.waitFor());
		} catch (IOException | InterruptedException e) {
			if (p != null) p.destroy();
			// When start itself fails, p is null and the result is only the exception text, with
			// no ExitValue.
			result.append(e);
		}
		return result.toString();
	}
}
