/*
 * Holds one stain's grid cell and its type, all set at construction.
 */
package ralvira.trainlite;

/**
 * A stain on the grid. Type 0 is the plain stain; 1 faster, 2 slower, 3 invulnerable, 4 heart,
 * 5 black heart.
 */
public class Stain {
	public int x, y;
	public int type;

	public Stain(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
	}
}
