/*
 * Brings a local installation up to date against a remote update list, then starts the main
 * application jar. main reads the update-info lines into the shared updRida/updN table. The three
 * tuua* helpers look up each file's timestamp in that table, compare it with the local copy, and
 * download through onOlemasURLfail and one of the two copy methods. The order matters: the
 * starter's own freshness is checked first, then the main jar, the properties file, the folders,
 * the listed files and the optional archives. Every exit path except the unsupported-OS and
 * properties-write failures ends in modifyPropertiesAndStart.
 */
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
<p> AlgJavaStarter käivitatakse kataloogis, kuhu Amadeus_AlgJava paigaldatakse
<br>(see on jooksev kataloog user.dir).
<p> AlgJavaStarter kontrollib, 
<blockquote>kas Amadeus_AlgJava vajalik versioon on olemas, ning
<br>laadib serverist alla puuduvad või vananenud failid.
</blockquote>
Puuduva Amadeus.properties faili korral see luuakse, olemasolev jäetakse alles.
<p> Teated kogu tegevuse kohta ilmuvad System.out-i.
*/
public class AlgJavaStarter {
	/**
	 * Set by main when the server lists a newer copy of the starter jar than the one in user.dir.
	 */
	static boolean isOutOfDateAlgJavaStarter;
	/**
	 * Non-empty lines of the update-info file, each "timestamp|filename|folder"; only the first
	 * updN slots are valid and the array doubles when full.
	 */
	static String[] updRida = new String[100];
	static int updN;
	static String currentOsName;
	/**
	 * Cleared by the argument Z, which makes modifyPropertiesAndStart use the zip command instead
	 * of jar uf.
	 */
	static boolean jar_u_implemented = true;
	static boolean pluginPRO = false;
	
	public static void main(String[] args) {
		System.out.println("--- AlgJavaStarter vers. 100128 in action. ---");
		// Arguments are matched case-insensitively, so "z" and "pro" also work; unknown arguments
		// are ignored.
		for (int i=0; i<args.length; i++) {
			if (args[i].toUpperCase().equals("Z")) {
				jar_u_implemented = false;			
			}			
			if (args[i].toUpperCase().equals("PRO")) 
				pluginPRO = true;						
		}	


		String fileSeparator = System.getProperty("file.separator");     
		System.out.println("AlgJavaStarter:user.dir=" + System.getProperty("user.dir"));
		String userDir = System.getProperty("user.dir");		
		// The OS name is collapsed so later equals checks see a few values: any Windows name
		// becomes "WindowsXP", any Mac name becomes "Linux", and other names such as "Linux" or
		// "SunOS" pass through unchanged.
		currentOsName = System.getProperty("os.name");
		writeLog("CURRENT OS NAME: "+currentOsName);
		if (currentOsName.equals("Windows Vista")) {
			currentOsName = "WindowsXP";
		}
		else if (currentOsName.equals("Windows XP")) {
			currentOsName = "WindowsXP";
		}
		else if (currentOsName.equals("Windows 2003")) {
			currentOsName = "WindowsXP";		
		}
		else if (currentOsName.startsWith("Windows")) {
			currentOsName = "WindowsXP";
		}
		else if (currentOsName.startsWith("Mac")) {
			currentOsName = "Linux";		
		}
		
		String URL_mis_klapp = "http://amadeus.example/Amadeus_AlgJava/";
		String URL_mis_fail = "AlgJavaStarter.jar";
		String kopPikkFail = userDir + fileSeparator + URL_mis_fail;
		String URL_infoFail = URL_mis_klapp + "updateInfo.txt";
		
		updN = 0;
		// If the update list cannot be opened, no file is checked or downloaded; the existing
		// installation is started as is.
		if (! onOlemasURLfail(URL_infoFail)) {
			writeLog("File " + URL_infoFail + " not found! Trying: ");
			modifyPropertiesAndStart();
			return;
		}
		
		writeLog("READING . . . . ");
        // Read the update info lines into updRida
		try {							
            URL toURL = new URL(URL_infoFail);
            BufferedReader in = new BufferedReader(new InputStreamReader(toURL.openStream()));            
           	updN = 0;
			// Empty lines are dropped so every stored line can be split into fields.
			for (String line; (line = in.readLine()) != null;) {
				if (line.length() > 0) {
					// With the initial 100 slots full, the copy grows the array to 200.
					if (updN == updRida.length) updRida = Arrays.copyOf(updRida, 2*updN);
					updRida[updN++] = line;
				}
			}
			in.close();
        } // try     
		catch (MalformedURLException mue) {
            System.out.println("kopeeridaURLst " + URL_infoFail + 
                " is an invalid URL: " + mue);  
            updN = 0;                            
        } // catch
       	catch (IOException ioe) {
            System.out.println("kopeeridaURLst: IOException: " + ioe);
            updN = 0; 
        } // catch
        // On a read failure updN is reset to 0, so the rest of main behaves as if the list were
        // empty and downloads nothing.
        if (updN == 0) writeLog("Update info missing. "); 
        else writeLog("OK: File " + URL_infoFail + " read. ");       
        //////////////////////////////////////////////////////////////////////////        
        isOutOfDateAlgJavaStarter = false;
        String allikasKirjeEnnast = null;
        // Names are matched with bars on both sides, so a file whose name merely contains the
        // starter's name is not picked.
        for (int i=0; i<updN; i++) {
     			if (updRida[i].indexOf("|"+URL_mis_fail+"|") != -1) {
	     			allikasKirjeEnnast = updRida[i];
	     			break;
    	 		}
        }
        // The starter's own freshness is checked only when a list entry exists and the jar is
        // present in user.dir.
        if (allikasKirjeEnnast != null && onOlemasFail(kopPikkFail)) {
	        long allikasStamp = Long.parseLong(allikasKirjeEnnast.split("[|]")[0]);
			File ksfile = new File(kopPikkFail);
			long kstamp = ksfile.lastModified();
			// Times are compared in whole seconds: server 5999 ms and local 5000 ms both give 5,
			// so the local copy counts as current.
			isOutOfDateAlgJavaStarter = allikasStamp/1000 > kstamp/1000;
			if (isOutOfDateAlgJavaStarter) {
				writeLog (	"WARNING. Local copy of AlgJavaStarter out of date!\n"+
							"\t\tYOU SHOULD DOWNLOAD IT ANEW!");
            	// Blocks until Enter so the warning can be read; after that the application still
            	// starts without any downloads.
            	System.out.println("Press Enter to continue ... ");
				try {
					(new BufferedReader(new InputStreamReader(System.in))).readLine();
				} catch (java.io.IOException ioe) {} ;
				writeLog("However, trying: ");
				modifyPropertiesAndStart();
				return;
			} // if ava
        } // if
        /////////////////////////////////////////////////////////////////////////
		String URL_klapp;
		String kohKataloog;
		String AJfailiNimi = "Amadeus_AlgJava.jar";

		 	URL_klapp = "http://amadeus.example/Amadeus_AlgJava/Orig/";
		 	kohKataloog = userDir+fileSeparator;

		// The main jar is checked first; its freshness is tracked by a separate stamp file rather
		// than by modification time.
		tuuaAmadeus_AlgJavaKuiPoleVõiVananenud(URL_klapp, kohKataloog, AJfailiNimi, true);
		String LOfail = kohKataloog + "Amadeus.properties";

		///////////////////////////////////////////////////////////////////////////
		//******* An existing Amadeus.properties is never replaced
		///////////////////////////////////////////////////////////////////////////
		if (!onOlemasFail(LOfail)) 
			try {
		        // Written only when the file is missing, and each setting depends on the
		        // normalized OS name.
		        PrintWriter w = new PrintWriter
    	    		(new FileWriter(LOfail)); 
			// On Windows the directory is written with every backslash doubled, so C:\x becomes
			// C:\\x.
			if (currentOsName.equals("WindowsXP")) {
				w.println("AmadeusDirectory= "+topeltLangkriipsud(userDir));
			}
			else if (currentOsName.equals("Linux") || currentOsName.equals("SunOS"))
				w.println("AmadeusDirectory= "+userDir);
        	else {
				// For any other OS name the half-written file is closed and deleted, and main
				// returns without starting the application.
				writeLog("FAILED: Os "+currentOsName+ " not supported. ");
				w.close(); kustutadaFail(LOfail);
				writeLog("FAILED: File " + LOfail + " not created. ");
				return;
			}
		
    	    // These settings are the same on every supported OS except the font name and the path
    	    // style.
    	    w.println("locale=         EST");
     		if (currentOsName.equals("WindowsXP")) 
    	    	w.println("defaultFont=     Times New Roman, 1, 14");
     		else if (currentOsName.equals("Linux") || currentOsName.equals("SunOS"))
     		    w.println("defaultFont=     TimesRoman, 1, 14");
    	    w.println("myMacros=        AltGrMacro AlgJavaMacro Kirillitsa");
			w.println("startProject=    AlgJavaWorks");                    
    		if (currentOsName.equals("WindowsXP")) 
				w.println("defaultOpenDirectory=   "+topeltLangkriipsud(userDir+"\\")+
						"Portfolio");
			else
	    	    w.println("defaultOpenDirectory=   "+userDir+fileSeparator+"Portfolio");
     		w.flush();
			w.close();
			writeLog("OK: File " + LOfail + " created. ");
        } //try
       	catch (IOException ioe) {
			writeLog("FAILED: File " + LOfail + " not created. ");
            return;
        } // catch		
        else {
        	writeLog("OK: File " + LOfail + " exists. Preserved.");
        }		
        
		// mkdirs also creates missing parents, so the folders exist before any download writes
		// into them.
		tehaKuiPole(userDir+fileSeparator+"demo"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"gif"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"macros"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"models"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"Portfolio"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"temp"+fileSeparator);
		tehaKuiPole(userDir+fileSeparator+"workspace"+fileSeparator);
		
		if (pluginPRO) {
			tehaKuiPole(userDir+fileSeparator+"pro"+fileSeparator+"RUS"+fileSeparator);
			tehaKuiPole(userDir+fileSeparator+"gif"+fileSeparator+"pro"+fileSeparator);	
		}	
        
        // Each remaining list entry is fetched into user.dir/folder; the starter and main jar are
        // skipped because they were handled above.
        for (int i=0; i<updN; i++) {
			if (updRida[i].indexOf("|"+URL_mis_fail+"|") != -1) continue;
			if (updRida[i].indexOf("|"+AJfailiNimi+"|") != -1) continue;							
					 
			// Without the PRO argument, the PRO page and both PRO archives are left out.
			if ( ! pluginPRO ) {
				if (updRida[i].indexOf("|"+currentOsName+"-AlgJavaPro.html|") != -1) continue;
				if (updRida[i].indexOf("|pro.zip|") != -1) continue;
				if (updRida[i].indexOf("|gifpro.zip") != -1) continue;			
			} //if (!pro)				 
				
			// Field 0 is the timestamp, field 1 the file name, field 2 the target folder under
			// user.dir.
			String[] jupid = updRida[i].split("[|]");
			URL_klapp = "http://amadeus.example/Amadeus_AlgJava/Orig/";
			
			// Binary types are copied byte for byte because the text copy drops empty lines and
			// rewrites line ends. On Linux every file is copied byte for byte.
			boolean baidiKaupa = jupid[1].endsWith("jar") || jupid[1].endsWith("gif") || 
						jupid[1].endsWith("class") || jupid[1].endsWith("zip");
			if (currentOsName.equals("Linux")) 
				baidiKaupa = true;
			// The OS-specific works page is fetched only when missing, so an existing local copy
			// is kept even if the server has a newer one.
			if (jupid[1].equals(currentOsName+"-AlgJavaWorks.html"))
				tuuaKuiPole(URL_klapp, userDir+fileSeparator+jupid[2]+fileSeparator, jupid[1], baidiKaupa);
			else
				tuuaKuiPoleVõiVananenud(URL_klapp, userDir+fileSeparator+jupid[2]+fileSeparator, jupid[1], baidiKaupa);			
        } //for 
        
		// The PRO archives are unpacked only after the download loop has placed them in pro and
		// gif.
		if (pluginPRO) {
			String pzipf = userDir+fileSeparator+"pro"+fileSeparator+"pro.zip";
			String gdir = userDir + fileSeparator + "pro";
			unzip(pzipf, gdir);
			String gzipf=userDir+fileSeparator+"gif"+fileSeparator+"gifpro.zip";
			gdir = userDir + fileSeparator + "gif" +fileSeparator+"pro";
			unzip(gzipf, gdir);
		} //if	 	
		modifyPropertiesAndStart();
	}//main
	
	/**
	 * Doubles each backslash: the tokenizer also returns "\" as a token, and after appending it a
	 * second one is added, so "a\b" becomes "a\\b" and "a\\b" becomes "a\\\\b".
	 */
	private static String topeltLangkriipsud (String L) {
		String tulemus = "";
		StringTokenizer st = new StringTokenizer(L, "\\", true);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			tulemus = tulemus + token;
			if (tulemus.endsWith("\\"))
				tulemus+= "\\";
        } //while		       
        return tulemus;
	}//topkr
	
	private static void writeLog (String s) {
		System.out.println("AlgJavaStarter: "+s);		
	} //writeLog
		
	
/**
 * Creates the folder with all missing parents and logs whether it was created or already there.
 */
static void tehaKuiPole(String kaust) {	
			if ( ! onOlemasKaust(kaust)) {
    			new File(kaust).mkdirs();
    			writeLog("OK: Folder "+kaust+" created.");
    		}
    		else
				writeLog("OK: Folder "+kaust+" exists.");
}

/**
 * Downloads a file only when no local copy exists; an existing file is never compared or replaced.
 */
static void tuuaKuiPole(String URL_klapp, 
		String kohKataloog, String URL_mis_yksk, boolean kasutaBaidiKaupa) {
					/* uuendusinfo read on kujul ajatempel|failinimi|kataloog;
	OS-nimega algav failinimi (nt WindowsXP-AlgJavaWorks.html) tuuakse ainult
	sellel OS-il ja salvestatakse ilma eesliiteta.
	*/		
		int kriipsupos = URL_mis_yksk.indexOf("-");
		// Any hyphen marks an OS prefix: "WindowsXP-x.html" is fetched only when currentOsName is
		// "WindowsXP" and is saved as "x.html", and any other prefix makes the method return
		// silently.
		String kopPikkNimi = URL_mis_yksk;
		if (kriipsupos != -1) {
			if (!URL_mis_yksk.substring(0,kriipsupos).equals(currentOsName))
				return; // teine operatsioonisüsteem, ei sobi minule
			kopPikkNimi = URL_mis_yksk.substring(kriipsupos+1);
		}	
		
		String URL_mis = URL_klapp+URL_mis_yksk;
		String kopPikkFail = kohKataloog+kopPikkNimi;		
		
		// An existing file is reported and left untouched, whatever its age.
		if (onOlemasFail(kopPikkFail)) {
			writeLog("OK: File "+kopPikkFail+" exists.");
		} //if
		else {
			if (onOlemasURLfail(URL_mis)) {
				writeLog("COPYING . . . . ");
				if (kasutaBaidiKaupa) {
					kopeeridaURLstBaidid(URL_mis,kopPikkFail);
				} else {
					kopeeridaURLst(URL_mis,kopPikkFail);
				} // if	            
				writeLog("OK: File " + kopPikkFail + " copied. ");
			} //if 
			else 
				writeLog("ERROR: File " + URL_mis + " not available. ");			
        } //else
} //tuuaKuiPole
	

/**
 * Like tuuaKuiPole, but an existing file is replaced when its update-list timestamp is newer than
 * the local modification time.
 */
static void tuuaKuiPoleVõiVananenud(String URL_klapp, 
		String kohKataloog, String URL_mis_yksk, boolean kasutaBaidiKaupa) {
					/* uuendusinfo read on kujul ajatempel|failinimi|kataloog;
	OS-nimega algav failinimi (nt WindowsXP-AlgJavaWorks.html) tuuakse ainult
	sellel OS-il ja salvestatakse ilma eesliiteta.
	*/
		
		int kriipsupos = URL_mis_yksk.indexOf("-");
		String kopPikkNimi = URL_mis_yksk;
		if (kriipsupos != -1) {
			if (!URL_mis_yksk.substring(0,kriipsupos).equals(currentOsName))
				return; // teine operatsioonisüsteem, ei sobi minule
			kopPikkNimi = URL_mis_yksk.substring(kriipsupos+1);
		}	
		
		String URL_mis = URL_klapp+URL_mis_yksk;
		String kopPikkFail = kohKataloog+kopPikkNimi;		
		
		if (onOlemasFail(kopPikkFail)) {
			writeLog("OK: File "+kopPikkFail+" exists.");
			// The URL is probed before the timestamp check, so an unreachable server leaves the
			// local copy as is and logs an error.
			if (onOlemasURLfail(URL_mis)) {
				boolean uuendada = false;				
				String allikasKirje = null;
        		for (int i=0; i<updN; i++) {
     				if (updRida[i].indexOf("|"+URL_mis_yksk+"|") != -1) {
	     				allikasKirje = updRida[i];
	     				break;
    	 			}
        		}        
        		// Without a matching list entry uuendada stays false and the file is kept;
        		// otherwise whole seconds are compared, as in main.
        		if (allikasKirje != null) {
	        		long allikasStamp = Long.parseLong(allikasKirje.split("[|]")[0]);
					File ksfile = new File(kopPikkFail);
					long kstamp = ksfile.lastModified();
					uuendada =  allikasStamp/1000 > kstamp/1000;
        		} // if ava
        		if (uuendada) {
        			writeLog("COPYING . . . . ");
					if (kasutaBaidiKaupa) {
						kopeeridaURLstBaidid(URL_mis,kopPikkFail);
					} //if	
					else {
						kopeeridaURLst(URL_mis,kopPikkFail);
					} // if	            
					writeLog("OK: File " + kopPikkFail + " updated. ");
        		} //if (uuendada)
			} // if
			else
				writeLog("ERROR: File " + URL_mis + " not available. File "+
					kopPikkFail+" not updated.");			
        } //if onOlemasFail(kopPikkFail)	
        
		else {
			// A missing local file is copied whenever the URL answers, regardless of any
			// timestamp.
			if (onOlemasURLfail(URL_mis)) {
				writeLog("COPYING . . . . ");
				if (kasutaBaidiKaupa) {
					kopeeridaURLstBaidid(URL_mis,kopPikkFail);
				} else {
					kopeeridaURLst(URL_mis,kopPikkFail);
				} // if	            
				writeLog("OK: File " + kopPikkFail + " copied. ");
			} //if 
			else 
				writeLog("ERROR: File " + URL_mis + " not available. ");			
        } //else
} //tuuaKuiPoleVõiVananenud


/**
 * Keeps the main jar in step with its list entry by recording the downloaded entry's timestamp in
 * ajatempel.txt, since the jar's own modification time is not used.
 */
static void tuuaAmadeus_AlgJavaKuiPoleVõiVananenud(String URL_klapp, 
		String kohKataloog, String URL_mis_yksk, boolean kasutaBaidiKaupa) {
					/*
					 * uuendusinfo rida: ajatempel|failinimi|...
					 * kohaliku koopia ajatempel hoitakse failis ajatempel.txt
					 */
		String URL_mis = URL_klapp+URL_mis_yksk;
		String kpikkFail = kohKataloog+URL_mis_yksk;
		String ajFail = kohKataloog+"ajatempel.txt";		

		String allikasKirje = null;

		for (int i=0; i<updN; i++) {
     			if (updRida[i].indexOf("|"+URL_mis_yksk+"|") != -1) {
	     			allikasKirje = updRida[i];
	     			break;
    	 		}
        }        
        // Without a list entry the expected stamp is 0, which still takes part in the comparison
        // below.
        long allikasStamp = 0;
        if (allikasKirje != null) {
	        	allikasStamp = Long.parseLong(allikasKirje.split("[|]")[0]);
		} 

		FileReader AJcr;
    	BufferedReader AJr;
		// -1 marks a missing or unreadable stamp; an empty file or a non-numeric first line leaves
		// it at -1.
		long aj = -1; // ajatempel AJfailis
		boolean ajOlemas = true;
		try {
			AJcr = new FileReader(ajFail);		     			    			        
    		AJr = new BufferedReader(AJcr);		
	    	
			String rida = AJr.readLine();
			if (rida != null) {//if
				try { // try
					aj = Long.parseLong(rida);
				}//try 
				catch (NumberFormatException e) {
				} 	//catch		
			} //if 			 		
	    	AJr.close();
			AJcr.close();
		}	//try 		
		catch (IOException iox) {
			ajOlemas = false;
			writeLog("File " + ajFail +  " not available. ");
		} 	//catch		
		// A download is needed when the stamp file is missing, its stamp is unreadable, or the jar
		// is absent. Otherwise it is needed when the stored stamp differs from the list's.
		boolean vananenud;
		if (!ajOlemas) {vananenud = true;}
		else if (aj == -1) {vananenud = true; writeLog("Time stamp in " + ajFail + " corrupted. ");}
		else if (!onOlemasFail(kpikkFail)) {vananenud = true;writeLog("OK: File " + kpikkFail + " not found. ");}//if
		else {
			writeLog("OK: File " + kpikkFail +  " exists. ");
			// Inequality, not "newer", is tested, so a server stamp older than the stored one also
			// triggers a download; comparison is in whole seconds.
			vananenud = allikasStamp/1000 != aj/1000;
		} //else
			
		if (vananenud) {
			if (onOlemasURLfail(URL_mis)) { 
				writeLog("COPYING . . . . ");
				if (kasutaBaidiKaupa) {
					kopeeridaURLstBaidid(URL_mis,kpikkFail);
				} //if	
				else {
					kopeeridaURLst(URL_mis,kpikkFail);
				} // if	            
				writeLog("OK: File " + kpikkFail + " updated. ");
				// The stamp file is rewritten with the list's stamp after the copy; a failure to
				// write it is silently ignored.
				if (ajOlemas) kustutadaFail (ajFail);
                PrintWriter w;
				try { 
            		w = new PrintWriter
               			(new FileWriter(ajFail), true); 
               		w.println(""+allikasStamp);
               		w.close();
            	} //try
            	catch (IOException ioe) {}	
			} // if
			else
				writeLog("ERROR: File " + URL_mis + " not available. File "+
					kpikkFail+" not updated.");			
        } //vananenud	
        
} //tuuaAmadeus_AlgJavaKuiPoleVõiVananenud

	/**
	 * Puts the current properties file into the main jar and launches it through CommandLine,
	 * returning null on success or the process output on failure.
	 */
	static String modifyPropertiesAndStart () {
		writeLog(" modifyPropertiesAndStart.");
		// The Z argument switches to the zip variant of the same two steps.
		String subCommand = jar_u_implemented?
			"jar uf Amadeus_AlgJava.jar Amadeus.properties"+" && java -jar Amadeus_AlgJava.jar":
			"zip Amadeus_AlgJava.jar Amadeus.properties"+" & java -jar Amadeus_AlgJava.jar";			
		String[] command = CommandLine.toArray(subCommand);
		CommandLine commandLine = new CommandLine();
		String res = commandLine.exec(command);
		// Success is judged only by the process output ending in "ExitValue: 0".
		if (res.trim().endsWith ("ExitValue: 0")) {
			return null;	// starting successful
		}	
		writeLog("ERROR: cannot start.");
		
		// Output containing "existing jar file" is reported as an earlier copy of the application
		// still running; any other failure prints the full output.
		if (res.indexOf("existing jar file") > -1) {
			writeLog("Reason: an earlier copy of Amadeus_AlgJava is currently running.");
		}	
		else {
			writeLog("Process info: \n"+res);
		}	
		return res;
	}     

/**
 * True only for an existing directory; a plain file of that name gives false.
 */
static boolean onOlemasKaust(String kaust) {
		File failiobjekt = new File(kaust);
		return failiobjekt.isDirectory();
} //onOlemasKaust

/**
 * True only for an existing regular file, so a directory of that name gives false.
 */
static boolean onOlemasFail(String failinimi) {
		File failiobjekt = new File(failinimi);
		return failiobjekt.isFile();
} //onOlemasFail

    /**
     * See if the given URL is available.
     *
     * @param URLnimi the URL to check
     *
     * @return true if the URL is available; false otherwise
     */
    public static boolean onOlemasURLfail(String URLnimi) {
        // Availability means the stream opens; it is closed at once, so each checked file costs
        // one extra connection before the real copy.
        try {
            URL toURL = new URL(URLnimi);
            InputStream fromURL = toURL.openStream();
            fromURL.close();
            return true;
        } // try
        catch (MalformedURLException mue) {
            System.out.println("AmFile:onOlemasURLfile: " + URLnimi + 
                " is an invalid URL: " + mue);
            return false;
        } // catch
        catch(IOException ioe) {
            return false;
        } // catch
        
    } // onOlemasURLfail

    /**
     * Copy a text file from a URL to the local hard drive, skipping empty lines.
     *
     * @param URLnimi the URL to copy from
     * @param kopFailiNimePath the local file to copy to
     * @return true on success
     */
    public static boolean kopeeridaURLst(String URLnimi, String kopFailiNimePath) {
        // Read from the URL, write to a local file 
		try {							
            // Lines are copied without their empty lines and written with println, so line ends
            // become the local platform's; used for text files only.
            URL toURL = new URL(URLnimi);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(toURL.openStream()));
                 PrintWriter out = new PrintWriter(new FileWriter(kopFailiNimePath), true)) {
            for (String line; (line = in.readLine()) != null;) {
				if (line.length() > 0) {
					out.println(line);
				}
			}
            }
        } // try     
		catch (MalformedURLException mue) {
            System.out.println("kopeeridaURLst: " + URLnimi + 
                " is an invalid URL: " + mue);
            return false;                             
        } // catch
       	catch (IOException ioe) {
            System.out.println("kopeeridaURLst: IOException: " + ioe);
            return false;         
        } // catch		
        return true;	
    } // kopeeridaURLst
    /**
     * Copy a file byte by byte from a URL to the local hard drive.
     *
     * @param URLnimi the URL to copy from
     * @param kopFailiNimePath the local file to copy to
     * @return true on success
     */
    public static boolean kopeeridaURLstBaidid(String URLnimi, String kopFailiNimePath) {
		// Copies raw bytes, keeping empty lines and line ends intact, as binary files require.
		try { 
			// Read from the URL, write to a local file    
			try (InputStream in = new URL(URLnimi).openStream();
			     OutputStream out = new FileOutputStream(kopFailiNimePath)) {
			// Read the input stream, and write it to the output stream
			int c;
			byte[] buffer = new byte[1024];
        					
			// Chunks of up to 1024 bytes are copied until read returns -1 at end of stream or 0.
			while ((c = in.read(buffer)) > 0){
				out.write(buffer, 0, c);
			}						              
    		// The single-byte loop continues if a chunked read stopped at 0 before the stream's
    		// end.
    		while ((c = in.read()) != -1){
    			out.write(c);
    		}
			} // the streams are closed
        }// try
		catch (MalformedURLException mue) {
            System.out.println("AmFile:kopeeridaURLstBaidid: " + URLnimi + 
                " is an invalid URL: " + mue);
            return false; 
        } // catch
        catch(IOException ioe) {
            System.out.println("AmFile:kopeeridaURLst: IOException: " + ioe);   
            return false;
        } // catch
        return true;		
    } // kopeeridaURLstBaidid

        
	/** Deletes file. Returns 0 in case of success.
	 * Returns 1 in case of failure.
	 * Returns 2 in case there was no file to delete. 
	 **/
	static int kustutadaFail(String nimi) {
		File fail = new File(nimi);
		if (!fail.exists()) {
			return 2;
		}	
		if (fail.delete())
			return 0;
		return 1;
	}	 //	kustutadaFail(String nimi)

/**
 * Extracts every entry of inf into outdir; any exception, including a missing archive, is printed
 * to System.err and ends extraction.
 */
private static void unzip (String inf, String outdir) {
      System.out.println ( "zipf:" +inf+"x");
      final int BUFFER = 2048;
      try (ZipFile zipfile = new ZipFile(inf)) {
         Enumeration<? extends ZipEntry> zipFileEntries = zipfile.entries();

		// Backslashes become slashes and a trailing slash is ensured, so entry names can be
		// appended directly.
		String toDirectory = outdir.replace('\\','/');

		if (toDirectory.charAt(toDirectory.length()-1) != '/')
			toDirectory += "/";
		// Each entry's canonical path must start with this folder plus a separator, so names like
		// "../x" are refused.
		String kaust = new File(toDirectory).getCanonicalPath() + File.separator; // kirjed jäävad sellesse kausta
            
        while (zipFileEntries.hasMoreElements()) {
            ZipEntry entry = zipFileEntries.nextElement();
			// laiendada entry selles arhiivis toDirectory/entry.name'sse, aga mitte sellest kaustast välja
			if (!new File(toDirectory + entry.getName()).getCanonicalPath().startsWith(kaust))
				throw new IOException("Entry outside " + toDirectory + ": " + entry.getName());
			// Directory entries use mkdir, which creates one level only. File entries assume their
			// parent folder already exists.
			if (entry.isDirectory()) {
				File f = new File(toDirectory + entry.getName());
				System.out.print("Creating directory "+f+"..");
				f.mkdir();
				System.out.println("Done!");
			} // if
			else	{        
				String currentEntry = toDirectory + entry.getName();
				System.out.print("Writing "+currentEntry+"..");
				int currentByte;
				byte data[] = new byte[BUFFER];
				// Both streams close after each entry, even when the copy fails.
				try (InputStream is = zipfile.getInputStream(entry);
				     BufferedOutputStream dest = new BufferedOutputStream(new FileOutputStream(currentEntry), BUFFER)) {
				while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
					dest.write(data, 0, currentByte);
				} // while
				}
			    System.out.println("Done!");
			} // else
      } //while
      } //try 
      catch (Exception e) {
         System.err.println(e);
      } //catch
	}//unzip
	
}
