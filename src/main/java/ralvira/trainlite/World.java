/*
 * Runs one play field of a grid snake game: a 10 by 13 obstacle grid, one regular stain and, on
 * some placements, a second special stain. The constructor creates the snake, places the stains,
 * and starts a countdown whose length comes from Save.difficulty and Save.stage. Each update
 * advances the countdown and the invulnerability timer, then moves the snake once per Tick.tick
 * seconds of accumulated time. It checks collisions, consumes stains and changes the score, lives,
 * Tick.tick and Target.target. The public flags let callers read what happened. Stage value 2000
 * follows its own rules for timing, special stains and speed-up.
 */
package ralvira.trainlite;

import java.util.Random;

public class World {
    /**
     * Set to true only when the snake hits an obstacle or itself while Save.lives is at least 1;
     * this class never clears it.
     */
    public boolean die  = false;
    /**
     * Once true, update returns at once, so the field freezes.
     */
    public boolean gameOver = false;
    /**
     * True when stain2 holds a real board position this round; placeStain recomputes it on every
     * call.
     */
    public boolean special  = false;
    public boolean isHeart = false;
    /**
     * eatHeart, eatInvul, eatBlackHeart and eat are only ever set to true in this class and are
     * never reset here.
     */
    public boolean eatHeart = false;
    public boolean eatInvul = false;
    public boolean eatBlackHeart = false;
    /**
     * While true, update skips both collision checks; invulTimer clears it.
     */
    public boolean invul = false;
    public boolean eat = false;
    public boolean isBlackHeart = false;

    /**
     * Grid size; fields and snakeFields are indexed [x][y], so x runs 0..9 and y runs 0..12.
     */
    static final int WORLD_WIDTH = 10;
    static final int WORLD_HEIGHT = 13;
    static final int SCORE_INCREMENT = 10;
    /**
     * Used as the easy stage time and the stage 2000 time; its value equals STAGE_TIME_EASY.
     */
    static final int MINUTE = 60;
    static final int STAGE_TIME_EASY = 60;
    static final int STAGE_TIME_NORMAL = 50;
    static final int STAGE_TIME_HARD = 45;
    static final int STAGE_TIME_CRAZY = 40;

    /**
     * Amount taken off Tick.tick at score milestones, which makes the snake move more often.
     */
    static final float TICK_DECREMENT = 0.02f;
    /**
     * Step by which type 1 and type 2 special stains shorten or lengthen Tick.tick.
     */
    static final float SPEEDCHANGE = 0.06f;
    /**
     * Counted down in the same units as update's deltaTime.
     */
    static final float INVUL_TIME = 5f;

    public int score = 0;
    /**
     * Obstacle map read by snake.checkHit; placeStain rebuilds it from the current stage on every
     * call.
     */
    boolean fields[][] = new boolean[WORLD_WIDTH][WORLD_HEIGHT];
    /**
     * Cells covered by the snake when stains were last placed; stains are kept off these cells.
     */
    boolean snakeFields[][] = new boolean[WORLD_WIDTH][WORLD_HEIGHT];
    Random random = new Random();
    /**
     * Time not yet spent on snake moves; update subtracts one Tick.tick per move.
     */
    float tickTime = 0;
    /**
     * Starts full, so the first invulnerability period lasts INVUL_TIME even before it is reset.
     */
    float invulTimer = INVUL_TIME;
    CountDown countDown = new CountDown();

    public Snake snake;
    public Stain stain;
    public Stain stain2;


    public World () {
        // The snake must exist before placeStain, which reads snake.parts to keep stains off its
        // body.
        snake = new Snake();
        placeStain();

        // makes countdown a certain length depending on difficulty

            if (Save.stage != 2000) {
                // Difficulty 0 gets 60, 1 gets 50, 2 gets 45, and any other value falls to 40.
                if (Save.difficulty == 0) {
                    countDown.startTime(MINUTE);
                } else if (Save.difficulty == 1) {
                    countDown.startTime(STAGE_TIME_NORMAL);
                } else if (Save.difficulty == 2) {
                    countDown.startTime(STAGE_TIME_HARD);
                } else {
                    countDown.startTime(STAGE_TIME_CRAZY);
                }
            }
            // Stage 2000 skips the difficulty table and always gets 60.
            if(Save.stage == 2000){
                countDown.startTime(MINUTE);
            }

    }

    /**
     * Rebuilds the obstacle grid and the snake map, then picks cells for stain and, with a 55
     * percent chance, stain2. Special-stain flags are reset first, so they describe only the new
     * stain2. Obstacles are drawn before the stains are placed, so neither stain lands on a wall.
     */
    private void placeStain() {
        isBlackHeart = false;
        isHeart = false;
        special = false;
        // Both grids are wiped on every call; obstacles are not kept from one placement to the
        // next but redrawn from Save.stage.
        for (int x = 0; x < WORLD_WIDTH; x++) {
            for (int y = 0; y < WORLD_HEIGHT; y++) {
                fields[x][y] = false;
                snakeFields[x][y] = false;
            }
        }

        // Every segment, head included, is marked, so a new stain never appears under the snake.
        int len = snake.parts.size();
        for (int i = 0; i < len; i++) {
            SnakePart part = snake.parts.get(i);
            snakeFields[part.x][part.y] = true;
        }
        // build the obstacles for the current stage and difficulty
        if (Save.stage != 2000) {

            // Difficulty 0 only has border layouts, on stages ending in 6, 7 and 8 from 16 to 58;
            // other stages stay open.
            if (Save.difficulty == 0) {
                if (Save.stage == 16 || Save.stage == 26 || Save.stage == 36 || Save.stage == 46 || Save.stage == 56) {
                    fillTopBottom();
                }
                if (Save.stage == 17 || Save.stage == 27 || Save.stage == 37 || Save.stage == 47 || Save.stage == 57) {
                    fillLeftRight();
                }
                if (Save.stage == 18 || Save.stage == 28 || Save.stage == 38 || Save.stage == 48 || Save.stage == 58) {
                    fillFullBorder();
                }
            } else if (Save.difficulty == 1) {
                if (Save.stage == 13 || Save.stage == 23 || Save.stage == 33 || Save.stage == 43 || Save.stage == 53) {
                    fillTopBottom();
                }
                if (Save.stage == 14 || Save.stage == 24 || Save.stage == 34 || Save.stage == 44 || Save.stage == 54) {
                    fillLeftRight();
                }
                if (Save.stage == 18 || Save.stage == 28 || Save.stage == 38) {
                    fillFullBorder();
                }
                // Stages not listed here and not caught by the border checks above get no
                // obstacles at all.
                switch (Save.stage) {
                    case 15:
                        fillTwoIs();
                        break;
                    case 16:
                        fillS();
                        break;
                    case 17:
                        fillTwoLs();
                        break;
                    case 25:
                        fillTwoIs();
                        break;
                    case 26:
                        fillLineEye();
                        break;
                    case 27:
                        fillC();
                        break;
                    case 35:
                        fillS();
                        break;
                    case 36:
                        fillFourIsCircle();
                        break;
                    case 37:
                        fillTwoLs();
                        break;
                    case 45:
                        fillThreeLs();
                        break;
                    case 46:
                        fillOppositeCs();
                        break;
                    case 47:
                        fillThreeIs();
                        break;
                    case 48:
                        fillFourTwoDots();
                        break;
                    case 55:
                        fillFourIsLongAndShort();
                        break;
                    case 56:
                        fillSixLines();
                        break;
                    case 57:
                        fillFourIs();
                        break;
                    case 58:
                        fillTwoIsOneL();
                        break;
                }
            } else if (Save.difficulty == 2) {
                // Difficulty 2 starts borders earlier, with stage 12 or 13 in the first group, and
                // adds its shapes from stage 15 on.
                if (Save.stage == 12 || Save.stage == 22 || Save.stage == 31) {
                    fillTopBottom();
                }
                if (Save.stage == 13 || Save.stage == 23 || Save.stage == 32 || Save.stage == 41) {
                    fillLeftRight();
                }
                if (Save.stage == 14 || Save.stage == 24 || Save.stage == 33 || Save.stage == 42 || Save.stage == 51) {
                    fillFullBorder();
                }
                switch (Save.stage) {
                    case 15:
                        fillThreeLs();
                        break;
                    case 16:
                        fillFourIs();
                        break;
                    case 17:
                        fillFourTwoDots();
                        break;
                    case 18:
                        fillScatter();
                        break;
                    case 25:
                        fillTwoIs();
                        break;
                    case 26:
                        fillFourCorners();
                        break;
                    case 27:
                        fillIMinus();
                        break;
                    case 28:
                        fillOppositeLs();
                        break;
                    case 34:
                        fillFourIsCircle();
                        break;
                    case 35:
                        fillOppositeLs();
                        break;
                    case 36:
                        fillFourLs();
                        break;
                    case 37:
                        fillTwoLs();
                        break;
                    case 38:
                        fillTwoIsLong();
                        break;
                    case 43:
                        fillThreeLs();
                        break;
                    case 44:
                        fillOppositeCs();
                        break;
                    case 45:
                        fillThreeCs();
                        break;
                    case 46:
                        fillThreeIs();
                        break;
                    case 47:
                        fillFourTwoDots();
                        break;
                    case 48:
                        fillFourLsCircle();
                        break;
                    case 52:
                        fillFourIsLongAndShort();
                        break;
                    case 53:
                        fillSixLines();
                        break;
                    case 54:
                        fillScatter();
                        break;
                    case 55:
                        fillFourIs();
                        break;
                    case 56:
                        fillTwoIsLong();
                        break;
                    case 57:
                        fillTwoIsOneL();
                        break;
                    case 58:
                        fillFourLsCircle();
                        break;
                }
            } else {
                // Any difficulty other than 0, 1 or 2 uses shapes only, with no plain border
                // layouts; each shape method adds its own borders where it has them.
                switch (Save.stage) {

                    case 11:
                        fillFourTwoDots();
                        break;
                    case 12:
                        fillScatter();
                        break;
                    case 21:
                        fillIMinus();
                        break;
                    case 22:
                        fillOppositeLs();
                        break;
                    case 31:
                        fillTwoLs();
                        break;
                    case 32:
                        fillTwoIsLong();
                        break;
                    case 41:
                        fillFourTwoDots();
                        break;
                    case 42:
                        fillFourLsCircle();
                        break;
                    case 51:
                        fillTwoIsOneL();
                        break;
                    case 52:
                        fillFourLsCircle();
                        break;
                }
            }
        }
        // A random start cell; the scan below walks from here to the next free cell.
        int stainX = random.nextInt(WORLD_WIDTH);
        int stainY = random.nextInt(WORLD_HEIGHT);

        // keep the top-left 2x2 corner free of stains while placing them
        boolean[][] pause = new boolean[2][2];
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                // The real obstacle state of the corner is kept so it can be restored after both
                // stains are placed.
                pause[x][y] = fields[x][y];
                fields[x][y] = true;
            }
        }

        // Scans in row order: x rises, wraps to 0 and moves y down one row, and y wraps to 0. For
        // example, a blocked start at (9,4) moves on to (0,5). The loop only ends when it reaches
        // a cell free in both grids.
        while (true) {
            if (fields[stainX][stainY] == false && snakeFields[stainX][stainY] == false) {
                break;
            }
            stainX += 1;
            if (stainX >= WORLD_WIDTH) {
                stainX = 0;
                stainY += 1;
                if (stainY >= WORLD_HEIGHT) {
                    stainY = 0;
                }
            }
        }
        stain = new Stain(stainX, stainY, 0);
        // The stain cell is marked blocked for a while, so stain2's scan cannot choose the same
        // cell.
        fields[stainX][stainY] = true;

        // Without a special stain, stain2 sits off the grid at (-50,-50), where no head can reach
        // it.
        stain2 = new Stain(-50, -50, 0);
        // specialRan is 0..99, and values under 55 create a special stain, a 55 percent chance.
        // The same number also picks its kind below.
        int specialRan = random.nextInt(100);
        if (specialRan < 55) {
            special = true;

            // Same wrapping scan as above; the stain cell and the corner are blocked at this
            // point.
            int stainX2 = random.nextInt(WORLD_WIDTH);
            int stainY2 = random.nextInt(WORLD_HEIGHT);
            while (true) {
                if (fields[stainX2][stainY2] == false && snakeFields[stainX2][stainY2] == false) {
                    break;
                }
                stainX2 += 1;
                if (stainX2 >= WORLD_WIDTH) {
                    stainX2 = 0;
                    stainY2 += 1;
                    if (stainY2 >= WORLD_HEIGHT) {
                        stainY2 = 0;
                    }
                }
            }
            // the kind of special stain depends on difficulty, stage and lives left
            if (Save.difficulty < 3 && Save.stage != 2000) {
                // Type 4 is a heart and type 5 a black heart. With lives 1, any specialRan under
                // 25 gives a heart. With lives 3, 12 gives a black heart and 7 gives neither. With
                // lives 9, 3 gives a random type 1 to 3.
                if ((specialRan < 5 && Save.lives < 9) || (specialRan < 25 && Save.lives == 1)) {
                    stain2 = new Stain(stainX2, stainY2, 4);
                    isHeart = true;
                } else if ((specialRan >= 10 && specialRan < 25) && (Save.lives > 1)) {
                    stain2 = new Stain(stainX2, stainY2, 5);
                    isBlackHeart = true;
                } else {
                    stain2 = new Stain(stainX2, stainY2, random.nextInt(3) + 1);
                }
            } else if (Save.stage == 2000) {
                stain2 = new Stain(stainX2, stainY2, random.nextInt(3) + 1);
            } else {
                // For other difficulties, black hearts take the wider band 5..39 when lives exceed
                // 1. For example, specialRan 30 with lives 2 gives type 5.
                if (specialRan < 5 && Save.lives < 9) {
                    stain2 = new Stain(stainX2, stainY2, 4);
                    isHeart = true;
                } else if ((specialRan >= 5 && specialRan < 40) && (Save.lives) > 1) {
                    stain2 = new Stain(stainX2, stainY2, 5);
                    isBlackHeart = true;
                } else {
                    stain2 = new Stain(stainX2, stainY2, random.nextInt(3) + 1);
                }
            }
        }
        // Only the temporary mark goes; the stain cell becomes passable again for checkHit.
        fields[stainX][stainY] = false;
        // The corner goes back to the obstacles the layout gave it, so walls drawn there still
        // count for collisions.
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                fields[x][y] = pause[x][y];
            }
        }
    }

    private void fillTop() {
        for (int x = 0; x < WORLD_WIDTH; x++) {
            fields[x][0] = true;
        }
    }

    private void fillBottom() {
        for (int x = 0; x < WORLD_WIDTH; x++) {
            fields[x][WORLD_HEIGHT - 1] = true;
        }
    }

    private void fillTopBottom() {
        fillTop();
        fillBottom();
    }

    private void fillLeft() {
        for (int y = 0; y < WORLD_HEIGHT; y++) {
            fields[0][y] = true;
        }
    }

    private void fillRight() {
        for (int y = 0; y < WORLD_HEIGHT; y++) {
            fields[WORLD_WIDTH - 1][y] = true;
        }
    }

    private void fillLeftRight() {
        fillLeft();
        fillRight();
    }

    /**
     * Borders the whole grid: rows 0 and 12 plus columns 0 and 9.
     */
    private void fillFullBorder() {
        fillTopBottom();
        fillLeftRight();
    }

    /**
     * Two horizontal bars: x 2..5 on row 3 and x 4..7 on row 9.
     */
    private void fillTwoIs() {
        for (int x = 2; x < 6; x++) {
            fields[x][3] = true;
        }
        for (int x = 4; x < 8; x++) {
            fields[x][9] = true;
        }
    }

    /**
     * Column x=2 over y 3..6 and column x=4 over y 6..9, joined at (3,6).
     */
    private void fillS() {
        for (int y = 3; y < 7; y++) {
            fields[2][y] = true;
        }
        for (int y = 6; y < 10; y++) {
            fields[4][y] = true;
        }
        fields[3][6] = true;

    }

    /**
     * A bar on row 3 at x 1..3 capped up to (3,1), and bars on rows 4 and 8 at x 7..9 with (7,5)
     * and (7,7) added.
     */
    private void fillThreeLs() {
        for (int x = 1; x < 4; x++) {
            fields[x][3] = true;
        }
        for (int x = 7; x < 10; x++) {
            fields[x][4] = true;
            fields[x][8] = true;
        }
        fields[3][1] = true;
        fields[3][2] = true;
        fields[7][5] = true;
        fields[7][7] = true;
    }

    /**
     * Alternating single cells: x 1,3,5,7 on rows 2 and 10, and x 2,4,6,8 on row 6.
     */
    private void fillScatter() {

        for (int x = 1; x < 9; x += 2) {
            fields[x][2] = true;
        }
        for (int x = 2; x < 9; x += 2) {
            fields[x][6] = true;
        }
        for (int x = 1; x < 9; x += 2) {
            fields[x][10] = true;
        }
    }

    /**
     * A vertical bar at x=2 over y 3..9 with serifs at both ends, and a short bar at x 6..8 on row
     * 6.
     */
    private void fillIMinus() {

        for (int y = 3; y < 10; y++) {
            fields[2][y] = true;
        }
        for (int x = 6; x < 9; x++) {
            fields[x][6] = true;
        }
        fields[1][3] = true;
        fields[3][3] = true;
        fields[1][9] = true;
        fields[3][9] = true;

    }

    /**
     * Side walls plus two small three-cell L shapes near (3,10) and (6,2).
     */
    private void fillTwoLs() {
        fillLeftRight();

        fields[3][9] = true;
        fields[3][10] = true;
        fields[4][10] = true;
        fields[5][2] = true;
        fields[6][2] = true;
        fields[6][3] = true;

    }

    private void fillFourIsCircle() {

        for (int x = 2; x < 5; x++) {
            fields[x][2] = true;
        }
        for (int x = 5; x < 8; x++) {
            fields[x][10] = true;
        }
        for (int y = 7; y < 10; y++) {
            fields[2][y] = true;
        }
        for (int y = 3; y < 6; y++) {
            fields[7][y] = true;
        }

    }

    /**
     * Top and bottom rows plus a three-cell L near each corner, at x 2..3 and 6..7.
     */
    private void fillFourLs() {
        fillTopBottom();
        fields[2][2] = true;
        fields[2][3] = true;
        fields[3][2] = true;
        fields[2][9] = true;
        fields[2][10] = true;
        fields[3][10] = true;
        fields[6][2] = true;
        fields[7][2] = true;
        fields[7][3] = true;
        fields[7][9] = true;
        fields[6][10] = true;
        fields[7][10] = true;
    }

    /**
     * Side walls plus four diagonal pairs of cells.
     */
    private void fillFourTwoDots() {
        fillLeftRight();

        fields[2][2] = true;
        fields[3][1] = true;
        fields[2][8] = true;
        fields[3][7] = true;
        fields[6][4] = true;
        fields[7][3] = true;
        fields[6][11] = true;
        fields[7][10] = true;

    }

    /**
     * Top and bottom rows plus full columns at x=2 and x=7 from y=2 to y=10.
     */
    private void fillFourIs() {
        fillTopBottom();
        for (int y = 2; y < 11; y++) {
            fields[2][y] = true;
            fields[7][y] = true;
        }


        // These reopen one cell in each column, a gap at row 6 that the snake can pass through.
        fields[2][6] = false;
        fields[7][6] = false;


    }

    /**
     * Full border, two bars on rows 6 and 8 from x=2 to x=7, and four single cells above and below
     * them.
     */
    private void fillFourLsCircle() {
        fillFullBorder();

        for (int x = 2; x < 8; x++) {
            fields[x][6] = true;
            fields[x][8] = true;
        }
        fields[4][5] = true;
        fields[4][9] = true;
        fields[6][5] = true;
        fields[6][9] = true;
        // These cut the middle of both bars at x=5, so the bars become four L shapes around an
        // open center.
        fields[5][6] = false;
        fields[5][8] = false;
    }

    /**
     * Full border plus two vertical bars at x=3 and x=6 over y 4..8.
     */
    private void fillTwoIsLong() {
        fillFullBorder();

        for (int y = 4; y < 9; y++) {
            fields[3][y] = true;
            fields[6][y] = true;
        }

    }

    private void fillTwoIsOneL() {
        fillFullBorder();

        fields[3][4] = true;
        fields[3][5] = true;
        fields[6][2] = true;
        fields[7][2] = true;
        fields[6][8] = true;
        fields[5][9] = true;
        fields[6][9] = true;

    }

    private void fillFourIsLongAndShort() {
        for (int x = 3; x < 7; x++) {
            fields[x][1] = true;
            fields[x][11] = true;
        }
        fields[1][3] = true;
        fields[1][4] = true;
        fields[8][8] = true;
        fields[8][9] = true;
    }

    private void fillFourCorners() {
        fields[1][3] = true;
        fields[2][2] = true;
        fields[3][1] = true;
        fields[6][1] = true;
        fields[7][2] = true;
        fields[8][3] = true;
        fields[1][9] = true;
        fields[2][10] = true;
        fields[3][11] = true;
        fields[6][11] = true;
        fields[7][10] = true;
        fields[8][9] = true;
    }

    /**
     * Bars of three cells at both ends of row 6, short vertical pairs at (2,3..4) and (7,8..9),
     * and three-cell diagonals from the corners (0,12) and (9,0).
     */
    private void fillSixLines() {
        for (int x = 0; x < 3; x++) {
            fields[x][6] = true;
        }
        for (int x = 7; x < 10; x++) {
            fields[x][6] = true;
        }
        fields[2][3] = true;
        fields[2][4] = true;
        fields[7][8] = true;
        fields[7][9] = true;
        fields[0][12] = true;
        fields[1][11] = true;
        fields[2][10] = true;
        fields[7][2] = true;
        fields[8][1] = true;
        fields[9][0] = true;
    }

    private void fillOppositeLs() {
        fillTopBottom();
        for (int x = 1; x < 4; x++) {
            fields[x][4] = true;
        }
        for (int x = 6; x < 9; x++) {
            fields[x][8] = true;
        }
        fields[3][2] = true;
        fields[3][3] = true;
        fields[6][9] = true;
        fields[6][10] = true;
    }

    /**
     * Bottom row, a bar on row 2 over x 2..7, and columns at x=2 and x=7 over y 5..9.
     */
    private void fillThreeIs() {
        fillBottom();
        for (int x = 2; x < 8; x++) {
            fields[x][2] = true;
        }

        for (int y = 5; y < 10; y++) {
            fields[2][y] = true;
            fields[7][y] = true;
        }
    }

    private void fillLineEye() {
        for (int x = 2; x < 8; x++) {
            fields[x][3] = true;
            fields[x][11] = true;
        }
        for (int y = 9; y < 11; y++) {
            fields[2][y] = true;
            fields[7][y] = true;
        }
    }

    /**
     * Two C shapes facing away from each other: bars on rows 4 and 8 with spines at x=3 and x=6
     * over y 5..7.
     */
    private void fillOppositeCs() {
        for (int x = 1; x < 4; x++) {
            fields[x][4] = true;
            fields[x][8] = true;
        }
        for (int x = 6; x < 9; x++) {
            fields[x][4] = true;
            fields[x][8] = true;
        }
        for (int y = 5; y < 8; y++) {
            fields[3][y] = true;
            fields[6][y] = true;
        }
    }

    private void fillThreeCs() {
        fillTop();

        fields[1][5] = true;
        fields[2][6] = true;
        fields[2][7] = true;
        fields[1][8] = true;

        fields[8][2] = true;
        fields[7][3] = true;
        fields[7][4] = true;
        fields[8][5] = true;

        fields[8][8] = true;
        fields[7][9] = true;
        fields[7][10] = true;
        fields[8][11] = true;
    }

    /**
     * Right wall plus an open C whose spine is x=2 over y 5..7, bending out to (4,3) and (4,9).
     */
    private void fillC() {
        fillRight();
        for (int y = 5; y < 8; y++) {
            fields[2][y] = true;
        }
        fields[3][4] = true;
        fields[4][3] = true;

        fields[3][8] = true;
        fields[4][9] = true;
    }

    /**
     * Advances the field by deltaTime. The order is countdown, then invulnerability, then as many
     * snake moves as the accumulated time allows. Each move checks collisions first and stains
     * second, and any death returns at once, so later moves in the same call are dropped.
     */
    public void update(float deltaTime) {
        if (gameOver == true) {
            return;
        }
        // Time builds up across calls, so a long frame can yield several moves in one loop below.
        tickTime += deltaTime;
        // when time runs out on a regular stage, a life is traded for more time
        if ( Save.stage != 2000) {
            // A false result from countdown is treated as time running out.
            if (countDown.countdown(deltaTime) == false) {
                if (Save.lives == 1) {
                    gameOver = true;
                } else {
                    // Difficulty 2 and any higher value both get STAGE_TIME_HARD here, unlike the
                    // constructor, which gives higher values 40.
                    if (Save.difficulty == 0) {
                        countDown.addTime(MINUTE);
                    } else if (Save.difficulty == 1) {
                        countDown.addTime(STAGE_TIME_NORMAL);
                    } else {
                        countDown.addTime(STAGE_TIME_HARD);
                    }
                    Save.lives--;
                }
            }
        }
        // On stage 2000, running out of time ends the game with no life spent.
        if (Save.stage == 2000) {
            if (countDown.countdown(deltaTime) == false) {
                gameOver = true;
            }
        }
        // invul stays true until the timer reaches 0 or below, checked on the following lines.
        if (invul == true) {
            invulTimer -= deltaTime;
        }
        if (invulTimer <= 0) {
            invul = false;
        }
        // One Tick.tick is spent per move. For example, tickTime 0.25 with Tick.tick 0.1 gives two
        // moves and leaves 0.05.
        while (tickTime > Tick.tick) {
            tickTime -= Tick.tick;
            snake.advance();
            // The snake moves before the checks, so the checks see its new head position.
            if (invul == false && snake.checkHit(fields)) {
                if (Save.lives < 1) {
                    gameOver = true;
                    return;
                } else {
                    die = true;
                    return;
                }
            }
            if (invul == false && snake.checkBitten() == true) {
                if (Save.lives < 1) {
                    gameOver = true;
                    return;
                } else {
                    die = true;
                    return;
                }
            }

            // The head is read after the move and after the checks, so it is the cell the snake
            // just entered.
            SnakePart head = snake.parts.get(0);

            // The regular stain always pays 10 points and lowers Target.target by 10, on stage
            // 2000 as well.
            if (head.x == stain.x && head.y == stain.y) {
                eat =true;
                score += SCORE_INCREMENT;
                Target.target -= 10;
                MainMenuScreen.totalScore += SCORE_INCREMENT;
                snake.eat();
                placeStain();
                // At every score that is a multiple of 30, Tick.tick drops by 0.02 if it stays
                // above 0.05. For example, 0.5 at score 30 becomes 0.48.
                if (score % 30 == 0 && (Tick.tick - TICK_DECREMENT) > 0.05) {
                    Tick.tick -= TICK_DECREMENT;
                }
            }if (head.x == stain2.x && head.y == stain2.y && special == true) {
                // A black heart gives no points and does not lower the target; every other special
                // stain gives 10 points.
                if (isBlackHeart == false) {
                    MainMenuScreen.totalScore += SCORE_INCREMENT;
                    score += SCORE_INCREMENT;
                    if (Save.stage != 2000) {Target.target -= 10;}

                }
                if (isHeart == true) {
                    eatHeart = true;
                    Save.lives++;
                }
                // A black heart costs a life and ends the game when lives reach exactly 0.
                if(isBlackHeart == true){
                    eatBlackHeart = true;
                    Save.lives --;
                    if(Save.lives == 0){
                        gameOver = true;
                    }
                }

                snake.eat();
                // Type 3 grants invulnerability and refills the timer, so eating another one
                // extends the period.
                if (stain2.type == 3) {
                    eatInvul = true;
                    invul = true;
                    invulTimer = INVUL_TIME;

                }
                // Type 1 speeds the snake up by 0.06 only if Tick.tick stays above 0.05. For
                // example, 0.3 becomes 0.24, and 0.1 is left unchanged.
                if(stain2.type == 1 && (Tick.tick - SPEEDCHANGE) > 0.05) {
                    eat = true;
                    Tick.tick -= SPEEDCHANGE;
                }
                // Type 2 slows the snake by 0.06, with no upper limit applied here.
                if(stain2.type == 2){
                    eat = true;
                    Tick.tick += SPEEDCHANGE;
                }

                // Both stains are re-placed, so eating the special stain also moves the regular
                // stain.
                placeStain();
                // On stage 2000, the milestone is every 50 points and the step is 0.01. The guard
                // still tests whether Tick.tick minus 0.02 stays above 0.05.
                if (Save.stage == 2000) {
                    if (score % 50 == 0 && (Tick.tick - TICK_DECREMENT) > 0.05) {
                        Tick.tick -= (TICK_DECREMENT/2);
                    }
                } else if (score % 30 == 0 && (Tick.tick - TICK_DECREMENT) > 0.05) {
                    Tick.tick -= TICK_DECREMENT;
                }
            }
        }
    }
}
