/*
 * Counts words in a text file: wordCounter counts whitespace-separated tokens, and wordFreq maps
 * each lowercased token, with listed punctuation and brackets stripped, to how often it occurs.
 * The methods share no state, so each call reads the file again.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class Counter {

	public int wordCounter(File f) {

		int wordCounter = 0;
		try (Scanner scan = new Scanner(new FileInputStream(f))) {
		while (scan.hasNext()) {
		scan.next();
		wordCounter += 1;
			}
		} catch(FileNotFoundException e) {
				// A missing file leaves the count at 0, which is returned.
				System.out.println("Error");
		}

		return wordCounter;
	} 
	
	public Map<String, Integer> wordFreq(File f) throws FileNotFoundException {
		Scanner onlyScan = new Scanner(new File( f + ""));
		Map<String, Integer> mapFreq = new HashMap<String, Integer>();
		  while (onlyScan.hasNext()) {
		    // A token made only of stripped symbols, such as "--", becomes "" and is counted under
		    // that key.
		    String s = onlyScan.next().toLowerCase().replaceAll("[!?,.;#%*/+<>:|_&â€”^\\-]", "").replaceAll("\\]", "").replaceAll("\\[", "");

		    Integer val = mapFreq.get(s);
		    Integer counter = val;
		    if (val != null) 
		       counter = Integer.valueOf(val + 1);
		    else {
		       counter = Integer.valueOf(1);
			}
		    mapFreq.put(s, counter);
			}
		onlyScan.close();

		return mapFreq;
	}

}
