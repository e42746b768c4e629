/*
 * Default formatting codes for each use. The fields are writable ColorCode objects, so changing
 * one changes every message built afterwards.
 */
package unnamed;

/**
 * The mod's colour settings, as the config file names them.
 */
public class Colors
{
	public ColorCode primary = new ColorCode('f');
	public ColorCode secondary = new ColorCode('a');
	public ColorCode chest = new ColorCode('a');
	public ColorCode defaultColor = new ColorCode('f');
	public ColorCode sneaking = new ColorCode('c');
	public ColorCode friend = new ColorCode('a');
	public ColorCode enemy = new ColorCode('4');
	public ColorCode mobPassive = new ColorCode('d');
	public ColorCode mobAggressive = new ColorCode('5');
	/**
	 * 'r' goes after the coloured prefixes in ClientMain, so the message body does not carry their
	 * colour.
	 */
	public ColorCode reset = new ColorCode('r');
}
