/*
 * Checks Counter's two file readers against temporary files, covering both a readable file and a
 * missing one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CounterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Counter counter = new Counter();

	@Test
	public void wordCounterCountsWhitespaceSeparatedTokens() throws Exception {
		File text = folder.newFile("t.txt");
		// Split on any run of whitespace, this text gives six tokens: "one,", "two", "three",
		// "--", "!" and "four".
		Files.writeString(text.toPath(), "one, two\n\tthree  --  ! four");

		assertEquals(6, counter.wordCounter(text));
		// A missing file gives a count of zero rather than an exception.
		assertEquals(0, counter.wordCounter(new File(folder.getRoot(), "missing.txt")));
	}

	@Test
	public void wordFreqLowercasesAndStripsPunctuation() throws Exception {
		File text = folder.newFile("t.txt");
		Files.writeString(text.toPath(), "Word word, [WORD] wo-rd #1 a+b --- ?! x");

		Map<String, Integer> freq = counter.wordFreq(text);

		// Case folding and punctuation removal make "Word", "word,", "[WORD]" and "wo-rd" all
		// "word" (4). "---" and "?!" each become the empty string, which is counted twice.
		assertEquals(Map.of("word", 4, "1", 1, "ab", 1, "", 2, "x", 1), freq);
		// Unlike wordCounter, wordFreq lets a missing file raise FileNotFoundException.
		assertThrows(FileNotFoundException.class, () -> counter.wordFreq(new File(folder.getRoot(), "missing.txt")));
	}
}
