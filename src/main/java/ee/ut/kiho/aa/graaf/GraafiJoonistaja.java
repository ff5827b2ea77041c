package ee.ut.kiho.aa.graaf;

import java.io.File;

import javax.swing.JFrame;

/**
 * Graafi aken: loeb graafi failist ja näitab seda Tahvlil; tahvlil tehtud muudatused kirjutatakse faili tagasi.
 */
public class GraafiJoonistaja {
   public static String fNimi; // viimati avatud graafifaili nimi

   // Graafifaili täisnimi; suhteline nimi on jooksvas kaustas.
   public static String täisnimeks(String failinimi) {
      return new File(failinimi).getAbsolutePath();
   }

   public GraafiJoonistaja(String failinimi) {
      this(failinimi, false);
   }

   // mitmeAknaga: akna sulgemine sulgeb ainult selle akna, mitte programmi.
   public GraafiJoonistaja(String failinimi, boolean mitmeAknaga) {
      fNimi = failinimi;
      Tahvel tahvel = new Tahvel();
      tahvel.vann = new Vann(Graaf.sisestadaTabelist(failinimi), failinimi);
      JFrame raam = new JFrame(failinimi);
      raam.getContentPane().add(tahvel);
      raam.setDefaultCloseOperation(mitmeAknaga ? JFrame.DISPOSE_ON_CLOSE : JFrame.EXIT_ON_CLOSE);
      raam.setSize(800, 600);
      raam.setVisible(true);
   }
}
