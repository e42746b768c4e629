/*
 * Builds random phrases of three or four words picked from a fixed word list. Reseeding the
 * generator makes the phrases that follow repeatable.
 */
package unnamed;

import java.util.Random;

public class NameGenerator {

	public static final NameGenerator INSTANCE = new NameGenerator();

	public Random random;
	public String[] words;

	public NameGenerator() {
		this.random = new Random();
		// The trailing space adds no empty word, because split drops trailing empty strings.
		this.words = "the elder scrolls klaatu berata niktu xyzzy bless curse light darkness fire air earth water hot dry cold wet ignite snuff embiggen twist shorten stretch fiddle destroy imbue galvanize enchant free limited range of towards inside sphere cube self other ball mental physical grow shrink demon elemental spirit animal creature beast humanoid undead fresh stale ".split(" ");
	}
	
	public String generate() {
		// nextInt(2) returns 0 or 1, so a phrase has 3 or 4 words.
		int wordCount = 3 + this.random.nextInt(2);
		String result = "";
		for (int i = 0; i < wordCount; i++) {
			if (i > 0)
				result += " ";
			// Each pick is independent, so a word may repeat within one phrase.
			result += this.words[this.random.nextInt(this.words.length)];
		}
		return result;
	}

	public void setSeed(long seed) {
		this.random.setSeed(seed);
	}

}
