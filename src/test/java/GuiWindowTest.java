/*
 * Starts the application through Main.main, finds the GuiWindow it shows, and drives its Choose
 * File button as a user would. Because the click opens a modal chooser, the click runs on its own
 * thread while the test thread finds the chooser and answers it. Results are read back from the
 * window's private labels by reflection and from the frequency file written in the working
 * directory.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuiWindowTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Relative path, so it resolves against the working directory; it is deleted after each test
	 * so that no test sees another test's output.
	 */
	private final File frequencies = new File("EveryWordFrequency.txt");
	private GuiWindow window;

	// start the program as a user does, and take the window it shows
	@Before
	public void start() {
		Main.main(new String[0]);
		// Windows from earlier tests can still be listed here, so only a showing GuiWindow is
		// taken.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof GuiWindow && frame.isShowing()) {
				window = (GuiWindow) frame;
			}
		}
		assertNotNull("Main shows no GuiWindow", window);
	}

	@After
	public void close() {
		// Disposing stops this window from showing, so the next test's search skips it.
		window.dispose();
		frequencies.delete();
	}

	@Test
	public void startShowsTheWindow() throws Exception {
		assertEquals("Word Counter Application", window.getTitle());
		assertEquals("Choose File", chooseFileButton().getText());
		assertEquals("Total words in text:", text("totalWordsLabel"));
	}

	@Test
	public void countsTheChosenFile() throws Exception {
		File text = folder.newFile("words.txt");
		// Thirteen tokens in all. "Cat." loses its period, so cat counts 2, the counts 3, and
		// there are 10 distinct words.
		Files.writeString(text.toPath(), "The the THE cat Cat. ant bee cow\ndog elk fox gnu hen");

		press(text);

		assertEquals("13", text("displayTotalWords"));
		assertEquals("10", text("displayUniqueWords"));
		assertEquals("The most said word is: 'the' said 3 time(s)", text("topFiveMostSaidWords"));
		assertEquals("The second most said word is: 'cat' said 2 time(s)", text("topFiveMostSaidWords2"));
		// Eight words tie at count 1, so any of them is accepted.
		assertTrue(text("leastFiveSaidWords"),
				text("leastFiveSaidWords").matches("The least said word is: '(ant|bee|cow|dog|elk|fox|gnu|hen)' said 1 time\\(s\\)"));
		// The file lists one word per line, ordered alphabetically by word.
		assertEquals(List.of("Word = ant    Count = 1", "Word = bee    Count = 1", "Word = cat    Count = 2",
				"Word = cow    Count = 1", "Word = dog    Count = 1", "Word = elk    Count = 1", "Word = fox    Count = 1",
				"Word = gnu    Count = 1", "Word = hen    Count = 1", "Word = the    Count = 3"),
				Files.readAllLines(frequencies.toPath()));

		// fewer than ten different words: the lists show what there is and empty the rest
		Files.writeString(text.toPath(), "the cat the dog");
		// Counts are cat 1, dog 1, the 2, so there are three distinct words.
		press(text);

		assertEquals("3", text("displayUniqueWords"));
		assertEquals("The third least said word is: 'the' said 2 time(s)", text("leastFiveSaidWords3"));
		assertEquals("", text("leastFiveSaidWords4"));
		assertEquals("", text("topFiveMostSaidWords"));
	}

	@Test
	public void cancelKeepsTheLabels() throws Exception {
		press(null);

		assertLabelsUntouched();
	}

	@Test
	public void missingFileKeepsTheLabels() throws Exception {
		press(new File(folder.getRoot(), "nosuch.txt"));

		assertLabelsUntouched();
	}

	/**
	 * These are the labels' starting texts, so a match shows that the press changed nothing.
	 */
	private void assertLabelsUntouched() throws Exception {
		assertEquals("", text("displayTotalWords"));
		assertEquals("Top 5 most said words", text("topFiveMostSaidWords"));
		assertEquals("Least 5 said words", text("leastFiveSaidWords"));
	}

	/**
	 * Clicks Choose File and, in the chooser that opens, approves the file or cancels when it is
	 * null. Whatever the click throws on the event thread is thrown here.
	 */
	private void press(File file) throws Exception {
		// doClick opens a modal chooser and does not return until it closes, so invokeAndWait runs
		// on a separate thread. Otherwise the test thread would block before it could answer the
		// chooser.
		FutureTask<Void> click = new FutureTask<>(() -> {
			SwingUtilities.invokeAndWait(chooseFileButton()::doClick);
			return null;
		});
		new Thread(click).start();
		JFileChooser chooser = null;
		// Polls every 50 ms for up to 200 tries, about ten seconds.
		for (int tries = 0; chooser == null && tries < 200; tries++) {
			Thread.sleep(50);
			chooser = showingChooser();
		}
		assertNotNull("no file chooser opened", chooser);
		// Copied into a local that is never reassigned so the lambda below can capture it.
		JFileChooser found = chooser;
		SwingUtilities.invokeAndWait(() -> {
			if (file == null) {
				found.cancelSelection();
			} else {
				found.setSelectedFile(file);
				found.approveSelection();
			}
		});
		// Waits until the click handler finishes, so the labels are final before the assertions
		// read them. A failure in the handler surfaces wrapped in ExecutionException.
		click.get(30, TimeUnit.SECONDS);
	}

	/**
	 * Recognizes the chooser dialog as a showing JDialog whose first content-pane component is a
	 * JFileChooser.
	 */
	private static JFileChooser showingChooser() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()
					&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
				return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	private JButton chooseFileButton() {
		return (JButton) window.getContentPane().getComponent(0);
	}

	private String text(String label) throws Exception {
		// Looks up the label by its field name. A renamed field fails with NoSuchFieldException,
		// and a field that is not a JLabel fails with ClassCastException.
		Field field = GuiWindow.class.getDeclaredField(label);
		field.setAccessible(true);
		return ((JLabel) field.get(window)).getText();
	}
}
