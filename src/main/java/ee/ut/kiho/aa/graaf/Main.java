/*
 * Entry point that writes a random graph of 20 vertices to juhugraaf.txt and opens the drawing
 * window on that file; läbida prints a binary tree's node names in left, right, node order.
 */
package ee.ut.kiho.aa.graaf;

/**
 * Test
 */
public class Main {

   public static void main(String[] args) {
       Graaf graaf = new Graaf(20, 3);
       graaf.väljastadaTabelina("juhugraaf.txt");
       new GraafiJoonistaja("juhugraaf.txt");
       System.out.println("<== Main");
   }
   
   // Läbib kahendpuu järjestuses vasak, parem, tipp ja trükib tipunimed.
   static void läbida (Tipp tipp, Kahendpuu kahendpuu) {
      if (tipp != null) {
      	 läbida(kahendpuu.vasakAlluv(tipp), kahendpuu);
      	 läbida(kahendpuu.paremAlluv(tipp), kahendpuu);
      	 System.out.println(tipp.nimi());
      }
   }
}
