/*
 * Runs Ahel.test; readln returns one console line, or prints the IOException and returns null.
 */
package ee.ut.kiho.aa.ahel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main
{
   private static BufferedReader bufferedReaderKonsoolilt =
            new BufferedReader(new InputStreamReader(System.in));

   public static void main(String[] args)
   {
      Ahel.test();
   }

   private static String readln()
   {
      try {return bufferedReaderKonsoolilt.readLine();}
      catch (IOException e) {System.err.println(e); return null;}
   }
}
