/*
 * Holds the train as a list of grid cells, head first. Each advance shifts every part onto the
 * cell of the part before it, then steps the head in the current direction, wrapping at the edges.
 * Turning, eating and the two checks all work on this same list.
 */
package ralvira.trainlite;

import java.util.ArrayList;
import java.util.List;

/**
 * The train on the 10x13 grid. parts.get(0) is the head; it starts at (5,6) facing UP, with the
 * body below it, in the column that every layout keeps free there.
 */
public class Snake {
	/**
	 * The directions are in turning order: adding one turns left, subtracting one turns right, and
	 * each wraps at the ends.
	 */
	public static final int UP = 0;
	public static final int LEFT = 1;
	public static final int DOWN = 2;
	public static final int RIGHT = 3;

	public List<SnakePart> parts = new ArrayList<SnakePart>();
	public int direction;

	public Snake() {
		direction = UP;
		parts.add(new SnakePart(5, 6));
		parts.add(new SnakePart(5, 7));
		parts.add(new SnakePart(5, 8));
	}

	public void turnLeft() {
		direction += 1;
		if (direction > RIGHT)
			direction = UP;
	}

	public void turnRight() {
		direction -= 1;
		if (direction < UP)
			direction = RIGHT;
	}

	// The new part sits on the tail and stays there while the rest moves on.
	public void eat() {
		SnakePart end = parts.get(parts.size() - 1);
		parts.add(new SnakePart(end.x, end.y));
	}

	public void advance() {
		SnakePart head = parts.get(0);

		// The loop walks from the tail forward, so each part copies a cell that has not moved yet.
		// Walking head first would give every part the head's new cell.
		for (int i = parts.size() - 1; i > 0; i--) {
			SnakePart before = parts.get(i - 1);
			SnakePart part = parts.get(i);
			part.x = before.x;
			part.y = before.y;
		}

		if (direction == UP)
			head.y -= 1;
		if (direction == LEFT)
			head.x -= 1;
		if (direction == DOWN)
			head.y += 1;
		if (direction == RIGHT)
			head.x += 1;

		// Leaving the grid on one side comes back in on the other.
		if (head.x < 0)
			head.x = World.WORLD_WIDTH - 1;
		if (head.x >= World.WORLD_WIDTH)
			head.x = 0;
		if (head.y < 0)
			head.y = World.WORLD_HEIGHT - 1;
		if (head.y >= World.WORLD_HEIGHT)
			head.y = 0;
	}

	/**
	 * Looks only at the head: after an advance, only the head can land on a body cell.
	 */
	public boolean checkBitten() {
		SnakePart head = parts.get(0);
		for (int i = 1; i < parts.size(); i++) {
			SnakePart part = parts.get(i);
			if (part.x == head.x && part.y == head.y)
				return true;
		}
		return false;
	}

	public boolean checkHit(boolean[][] fields) {
		SnakePart head = parts.get(0);
		// The array is indexed x first. advance's wrap keeps the head inside the grid.
		return fields[head.x][head.y];
	}
}
