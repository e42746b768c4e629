/*
 * Holds integer coordinates; the constructor sets x and y, leaving z zero.
 */
package unnamed;

public class Point {
	public int x;
	public int y;
	public int z;
	
	public Point(int x, int y) {
		this.x = 0;
		this.y = 0;
		this.z = 0;
		this.x = x;
		this.y = y;
	}
}
