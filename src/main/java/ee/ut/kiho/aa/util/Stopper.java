package ee.ut.kiho.aa.util;

// Stopper mõõdab aega käivitamisest (käima) peatamiseni (kinni) millisekundites.
public class Stopper {
	private long algus, lõpp;

	public Stopper() {}

	public void käima() { algus = System.currentTimeMillis(); }

	public void kinni() { lõpp = System.currentTimeMillis(); }

	public long näit() { return lõpp - algus; }
}
