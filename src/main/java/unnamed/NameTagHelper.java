/*
 * Gives name-tag drawing static access to the enemy and friend name lists, the NameColor kinds and
 * a way to strip colour codes from text.
 */
package unnamed;

/**
 * What the name tags above players and mobs need from the mod: the lists of names drawn in their
 * own colour (enemies highlighted, friends) and the tag colours.
 */
public class NameTagHelper
{
	/** ClientMain.init() fills these lists; tags are drawn only after it. */
	public static NameList highlightNames = ClientMain.enemies;
	/**
	 * Both fields copy the references ClientMain holds when this class is first loaded, so a later
	 * reassignment in ClientMain is not seen here.
	 */
	public static NameList friendNames = ClientMain.friends;

	public static class COLORS
	{
		public static final NameColor HIGHLIGHT = NameColor.HIGHLIGHT;
		public static final NameColor FRIEND = NameColor.FRIEND;
		public static final NameColor SPECIAL = NameColor.SPECIAL;
		public static final NameColor DEFAULT = NameColor.DEFAULT;
		public static final NameColor CREATURE = NameColor.CREATURE;
		public static final NameColor FLYING = NameColor.FLYING;
	}

	/** The text without its colour codes (the section sign and the character after it). */
	public static String stripColorCodes(String text)
	{
		return text.replaceAll("\u00a7.?", "");
	}
}
