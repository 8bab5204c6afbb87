/*
 * Checks Snake on its own, without the activity: the body following the head, wrapping at every
 * edge, turning both ways, growing at the tail, and the bite and hit checks.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SnakeTest {

	private static void assertAt(SnakePart part, int x, int y) {
		assertEquals(x, part.x);
		assertEquals(y, part.y);
	}

	@Test
	public void advanceMovesTheBodyAfterTheHeadAndWrapsAtEachEdge() {
		Snake snake = new Snake();
		snake.advance();
		assertAt(snake.parts.get(0), 5, 5);
		assertAt(snake.parts.get(1), 5, 6);
		assertAt(snake.parts.get(2), 5, 7);

		SnakePart head = snake.parts.get(0);
		// From the top row, one more UP step wraps to 12, the last of 13 rows, and DOWN returns to
		// 0. At x 0, LEFT wraps to 9 and RIGHT brings it back to 0.
		head.y = 0;
		snake.advance();
		assertAt(head, 5, 12);
		snake.direction = Snake.DOWN;
		snake.advance();
		assertAt(head, 5, 0);
		head.x = 0;
		snake.direction = Snake.LEFT;
		snake.advance();
		assertAt(head, 9, 0);
		snake.direction = Snake.RIGHT;
		snake.advance();
		assertAt(head, 0, 0);
	}

	@Test
	public void turnsGoRoundBothWays() {
		Snake snake = new Snake();
		int[] left = { Snake.LEFT, Snake.DOWN, Snake.RIGHT, Snake.UP };
		for (int direction : left) {
			snake.turnLeft();
			assertEquals(direction, snake.direction);
		}
		int[] right = { Snake.RIGHT, Snake.DOWN, Snake.LEFT, Snake.UP };
		for (int direction : right) {
			snake.turnRight();
			assertEquals(direction, snake.direction);
		}
	}

	@Test
	public void eatGrowsAtTheTail() {
		Snake snake = new Snake();
		snake.eat();
		assertEquals(4, snake.parts.size());
		snake.advance();
		// The new fourth part shares (5,8) with the tail. One advance moves the old tail to (5,7)
		// and leaves the new part at (5,8).
		assertAt(snake.parts.get(2), 5, 7);
		assertAt(snake.parts.get(3), 5, 8);
	}

	@Test
	public void bitesAndHitsAreFoundAtTheHead() {
		Snake snake = new Snake();
		boolean[][] fields = new boolean[World.WORLD_WIDTH][World.WORLD_HEIGHT];
		assertFalse(snake.checkBitten());
		assertFalse(snake.checkHit(fields));
		fields[5][5] = true;
		// The head starts at (5,6), so the wall on (5,5) is hit only after one advance.
		assertFalse(snake.checkHit(fields));
		snake.advance();
		assertTrue(snake.checkHit(fields));

		// With six parts, three left turns take the head from (5,5) through (4,5) and (4,6) to
		// (5,6), a cell the body still covers.
		for (int i = 0; i < 3; i++)
			snake.eat();
		snake.turnLeft();
		snake.advance();
		snake.turnLeft();
		snake.advance();
		snake.turnLeft();
		snake.advance();
		assertTrue(snake.checkBitten());
	}
}
