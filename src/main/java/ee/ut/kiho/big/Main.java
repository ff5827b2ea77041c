/*
 * Runs Klass.pr, then uses a Stopper to time printing the binary forms of 32768 consecutive
 * numbers, and reports the reading both raw and scaled.
 */
package ee.ut.kiho.big;

import ee.ut.kiho.aa.util.Stopper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;

public class Main {
	private static BufferedReader sisse = new BufferedReader(new InputStreamReader(System.in));
	
	public static void main(String args[]){
		System.out.print("Main.main>_: 999 = 999");
		readln();
		Klass k = new Klass();
		k.pr();
		Stopper stopper = new Stopper();

		long kordusi = (int) Math.pow(2,15);
		BigInteger m = new BigInteger("" + kordusi);
		stopper.käima();
		for (int i=1; i<=kordusi; i++)
		{
			// m runs from 2^15 to 2^16-1, so each binary string has 16 digits led by a 1; dropping
			// that digit lists every 15-bit pattern from all zeros to all ones.
			System.out.println(m.toString(2).substring(1));																				
			m = m.add(BigInteger.ONE);
		}
		stopper.kinni();
		System.out.println("\n " + stopper.näit() );
		// Divides the reading by 1000 and rounds it to two decimals; for example, 1234 becomes
		// 1.23.
		System.out.println("\n Aeg: " + Math.round((stopper.näit()/1000.0)*100)/100.0 );	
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
