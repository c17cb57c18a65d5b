import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.filechooser.FileNameExtensionFilter;

// extend JFrame or Frame
// implement an interface
// implement ActionListener (the actions when I push something on it)
	// When I have implemented a certain interface I also have to implement 
	// all of its method
public class GuiWindow extends JFrame implements ActionListener {

	private JButton fileButton = new JButton ("Choose File");
	private JLabel displayUniqueWords = new JLabel("");
	private JLabel uniqueWordsLabel = new JLabel("Unique words in text: ");
	private JLabel totalWordsLabel = new JLabel("Total words in text:");
	private JLabel displayTotalWords = new JLabel("");
	private JLabel topFiveMostSaidWords = new JLabel("Top 5 most said words");
	private JLabel topFiveMostSaidWords2 = new JLabel("");
	private JLabel topFiveMostSaidWords3 = new JLabel("");
	private JLabel topFiveMostSaidWords4 = new JLabel("");
	private JLabel topFiveMostSaidWords5 = new JLabel("");
	private JLabel leastFiveSaidWords = new JLabel("Least 5 said words");
	private JLabel leastFiveSaidWords2 = new JLabel("");
	private JLabel leastFiveSaidWords3 = new JLabel("");
	private JLabel leastFiveSaidWords4 = new JLabel("");
	private JLabel leastFiveSaidWords5 = new JLabel("");

	
	public GuiWindow() {
		setTitle("Word Counter Application");
		setBounds(400, 600, 400, 390);
		// this is the layout manager. getContent get the top most object and place it there 
		// null will allow me to place anything I want any way.
		getContentPane().setLayout(null);
 
		// clicking the x button it will completely shutdown
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// this will place my button at point 75, 10
		fileButton.setBounds(75, 10, 150, 30);
		// this adds it to the window (i'm accessing the content pane)
		getContentPane().add(fileButton);
		// when I push the button, what are my listeners is me personally
		fileButton.addActionListener(this);
		
		// my buttons and lables are just a plain rectangle, 
		// so I have to tell my object exactly where to be
		// this next lable is just to label my label
		totalWordsLabel.setBounds(10, 60, 150, 30);
		getContentPane().add(totalWordsLabel);
		
		// the label for my words
		displayTotalWords.setBounds(135, 60, 150, 30);
		getContentPane().add(displayTotalWords);

		uniqueWordsLabel.setBounds(10, 80, 150, 30);
		getContentPane().add(uniqueWordsLabel);
		
		displayUniqueWords.setBounds(135, 80, 100, 30);
		getContentPane().add(displayUniqueWords);

		topFiveMostSaidWords.setBounds(10, 110, 400, 30);
		getContentPane().add(topFiveMostSaidWords);
		
		topFiveMostSaidWords2.setBounds(10, 130, 400, 30);
		getContentPane().add(topFiveMostSaidWords2);
	
		topFiveMostSaidWords3.setBounds(10, 150, 400, 30);
		getContentPane().add(topFiveMostSaidWords3);

		topFiveMostSaidWords4.setBounds(10, 170, 400, 30);
		getContentPane().add(topFiveMostSaidWords4);
	
		topFiveMostSaidWords5.setBounds(10, 190, 400, 30);
		getContentPane().add(topFiveMostSaidWords5);

		leastFiveSaidWords.setBounds(10, 230, 400, 30);
		getContentPane().add(leastFiveSaidWords);
	
		leastFiveSaidWords2.setBounds(10, 250, 400, 30);
		getContentPane().add(leastFiveSaidWords2);
	
		leastFiveSaidWords3.setBounds(10, 270, 400, 30);
		getContentPane().add(leastFiveSaidWords3);

		leastFiveSaidWords4.setBounds(10, 290, 400, 30);
		getContentPane().add(leastFiveSaidWords4);
	
		leastFiveSaidWords5.setBounds(10, 310, 400, 30);
		getContentPane().add(leastFiveSaidWords5);
	}

	/**
	 * Reads the file four times (two wordFreq, two wordCounter). Each pass scans the whole file,
	 * so the cost grows with file size.
	 */
	private void fileButtonPushed() throws IOException {

		System.out.println("hit the 'Choose file' button");
		JFileChooser fileChooser = new JFileChooser();
		
		// just set up a filter for our files
		FileNameExtensionFilter textFileExtension = new 
				FileNameExtensionFilter("TEXT FILES", "txt", "text" );
		fileChooser.setFileFilter(textFileExtension);
		
		// when I hit the button I am going to get a return (in the form of an
		// Integer) to know if the user read the file or not
		int fileReturn = fileChooser.showOpenDialog(null);
	
	
		// this will know if the user hits cancel or even if it even opens
		System.out.println("The file opened: " + fileReturn);
	
		// Now I create an if/else statement. if the user selects good then continue
		// if you press cancel print that
		if(fileReturn == JFileChooser.APPROVE_OPTION) {
			// get the selected file
			File file = fileChooser.getSelectedFile();
			//create a Counter Object
			Counter myCount = new Counter();	
	
			// the word frequency map, filled in below
			Map<String, Integer> mapa = null; 
			try {
				// If the file is not found there is nothing to count, so stop here
				mapa = myCount.wordFreq(file.getAbsoluteFile());
			} catch (FileNotFoundException e) {
				System.out.println("File did not pass");
				return;
			}
			System.out.println("Total word count: " + myCount.wordCounter(file.getAbsoluteFile()));
	
			try {
				// The result is discarded, so this second scan does not change mapa.
				myCount.wordFreq(file.getAbsoluteFile());
			} catch (FileNotFoundException e) {
				System.out.println("File did not pass");
			}
	
			// store the values in a List of Integers and sort them by using Collection.sort
			List<Integer> value = new ArrayList<Integer>(mapa.values());
			// passing in a value and sorting them
			Collections.sort(value, Collections.reverseOrder());
	
			// The number of counts equals the number of distinct keys, so this is the unique-word
			// total.
			System.out.println("The total amount of unique words: " + value.size() + "\n");
	
			// create a new TreeMap so that we can print out the entire hash map in alphabetical order
			TreeMap<String, Integer> sorted = new TreeMap<String, Integer>();
			// pass in mapa into sorted
			sorted.putAll(mapa);
	
			// storing every word freq in a file
			FileWriter storing = new FileWriter("EveryWordFrequency.txt");
			// Overwrites EveryWordFrequency.txt in the working directory on every run.
			PrintWriter writeTo = new PrintWriter(storing);

// For Each Loop. For each entry which is of type map has a set of entry of type Map Entry (K, V)
	        for (Map.Entry<String, Integer> entry : sorted.entrySet()) {
	        	 
            // getKey and Value are used to retrieve "key" and "Value values 
	        // of Map Entry object.
	        writeTo.print("Word = " + entry.getKey() +
	        "    Count = " + entry.getValue() + "\n");
			}
			// Closing flushes the buffered output to the file.
			writeTo.close();
	
			// Rescans the file instead of reusing the count printed above.
			displayTotalWords.setText(String.valueOf(myCount.wordCounter(file.getAbsoluteFile())));
			displayUniqueWords.setText(String.valueOf(value.size()));
	
			// take out the 5 least said words, then the 5 most said words
	          String leastFrequentWord = mapa.isEmpty() ? null : Collections.min(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          // Removing each pick from mapa stops min and max from returning the same word twice.
	          // The five least frequent words are taken before the five most frequent, so the two
	          // groups never share a word.
	          mapa.remove(leastFrequentWord);
	          String leastFrequentWord2 = mapa.isEmpty() ? null : Collections.min(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(leastFrequentWord2);
	          String leastFrequentWord3 = mapa.isEmpty() ? null : Collections.min(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(leastFrequentWord3);
	          String leastFrequentWord4 = mapa.isEmpty() ? null : Collections.min(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(leastFrequentWord4);
	          String leastFrequentWord5 = mapa.isEmpty() ? null : Collections.min(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(leastFrequentWord5);
	
	          // These max calls run on a map that already has five entries removed. With fewer
	          // than 10 unique words, mapa runs out: the words not found stay null and their labels empty.
	          String mostFrequentWord = mapa.isEmpty() ? null : Collections.max(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(mostFrequentWord);
	          String mostFrequentWord2 = mapa.isEmpty() ? null : Collections.max(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(mostFrequentWord2);
	          String mostFrequentWord3 = mapa.isEmpty() ? null : Collections.max(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(mostFrequentWord3);
	          String mostFrequentWord4 = mapa.isEmpty() ? null : Collections.max(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(mostFrequentWord4);
	          String mostFrequentWord5 = mapa.isEmpty() ? null : Collections.max(mapa.entrySet(), Map.Entry.comparingByValue()).getKey();
	          mapa.remove(mostFrequentWord5);
	
			// The word comes from mapa's ordering, while the count comes from the sorted list.
			// When counts tie, either word may be shown next to that count.
			topFiveMostSaidWords.setText(mostFrequentWord == null ? "" : "The most said word is: '" + mostFrequentWord + "' said " + value.get(0) + " time(s)");
			topFiveMostSaidWords2.setText(mostFrequentWord2 == null ? "" : "The second most said word is: '" + mostFrequentWord2 + "' said " + value.get(1) + " time(s)");
			topFiveMostSaidWords3.setText(mostFrequentWord3 == null ? "" : "The third most said word is: '" + mostFrequentWord3 + "' said " + value.get(2) + " time(s)");
			topFiveMostSaidWords4.setText(mostFrequentWord4 == null ? "" : "The forth most said word is: '" + mostFrequentWord4 + "' said " + value.get(3) + " time(s)");
			topFiveMostSaidWords5.setText(mostFrequentWord5 == null ? "" : "The fifth most said word is: '" + mostFrequentWord5 + "' said " + value.get(4) + " time(s)");
	
			// displaying the top 5 least frequent words
			leastFiveSaidWords.setText(leastFrequentWord == null ? "" : "The least said word is: '" + leastFrequentWord + "' said " + value.get(value.size()-1) + " time(s)");
			leastFiveSaidWords2.setText(leastFrequentWord2 == null ? "" : "The second least said word is: '" + leastFrequentWord2 + "' said " + value.get(value.size()-2)	+ " time(s)");
			leastFiveSaidWords3.setText(leastFrequentWord3 == null ? "" : "The third least said word is: '" + leastFrequentWord3 + "' said " + value.get(value.size()-3)	+ " time(s)");
			leastFiveSaidWords4.setText(leastFrequentWord4 == null ? "" : "The fourth said word is: '" + leastFrequentWord4 + "' said " + value.get(value.size()-4) + " time(s)");
			leastFiveSaidWords5.setText(leastFrequentWord5 == null ? "" : "The fifth said word is: '" + leastFrequentWord5 + "' said " + value.get(value.size()-5) + " time(s)");
	
			} else {
				System.out.println("You hit cancel");
		
		}
	}
	
	
	// override -> whenever I have something that is derived or when something is implemented
	// our listener is asking us if there's any actions, if the cmd = the like button then it will process an action
	@Override
	public void actionPerformed( ActionEvent e) {
		System.out.println("The action event is " + e);
	
		// when it's true then getActionCommand returns a String
		// I will look and see if our event has the same String
		// this will check if the button command was exactly "Choose File"
		if( e.getActionCommand().equals("Choose File")) {
			// this will be placed in the body but I want it to be called and implemented in the actionPerformed
			try {
				fileButtonPushed();
			} catch (IOException e1) {
				// Exceptions from writing the frequency file are reported here, and the labels
				// keep their previous text.
				e1.printStackTrace();
			}
		}
	}
}
