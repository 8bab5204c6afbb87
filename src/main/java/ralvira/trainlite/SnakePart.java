/*
 * Holds one pair of public, mutable integer coordinates, x and y.
 */
package ralvira.trainlite;

public class SnakePart {
	public int x, y;

	public SnakePart(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
