/*
 * Prints a fixed line, then the contents of array a, waiting for one line of standard input after
 * each; readln prints any IOException and returns null.
 */
package ee.ut.kiho.big;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Klass
{
	private static BufferedReader sisse = new BufferedReader(new InputStreamReader(System.in));
	int[] a = {1, 2, 3};
	void pr() 
	{
		System.out.print("Klass.pr>_: 222 = 222");
		readln();
		System.out.print("Klass.pr>_:a[]: ");
		for (int i = 0; i < a.length; i++)
		{
			System.out.print(a[i] + "  ");	
		}
		readln();
	}

	private static String readln()
	{
		try
		{
			return sisse.readLine();
		}
		catch (IOException noBlueScreen)
		{
			System.err.println(noBlueScreen);
		}
		return null;
	}
}
