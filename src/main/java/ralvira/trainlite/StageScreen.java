/*
 * Runs one stage of the snake game as a framework Screen: update() turns touches into state
 * changes and game actions, and present() draws the background, the World, a state overlay and the
 * HUD. Game progress lives in shared statics (Save, MainMenuScreen.totalScore, Target.target,
 * CountDown.timeLeft), which this class reads every frame and writes when a stage is cleared, lost
 * or retried. Stage advance is worked out twice with the same rules, once to persist the next
 * stage and once when the player taps on, so both must change together. Leaving or restarting a
 * stage always happens by installing a new Screen through game.setScreen.
 */
package ralvira.trainlite;

import android.graphics.Color;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input;
import ralvira.framwork.Pixmap;
import ralvira.framwork.Screen;

import java.util.List;
import java.util.Random;

public class StageScreen extends Screen {
    /**
     * Screen phases; update() and present() each dispatch on the current value, and only the
     * update handlers change it.
     */
    enum GameState {
        Ready,
        Running,
        Paused,
        TargetMet,
        Die,
        GameOver
    }

    /**
     * A fresh screen waits on the Ready overlay until the start button is tapped.
     */
    GameState state = GameState.Ready;
    World world;
    /**
     * Cached values of the last rendered score and lives, so the HUD strings are rebuilt only when
     * the underlying statics change; oldLives starts at 0 and so refreshes on the first running
     * frame if lives differ.
     */
    int oldScore = 0;
    int oldLives;
    String score, lives;
    Random random = new Random();
    /**
     * randX and randY are each 0 or 64, re-rolled whenever the score changes, and pick a sprite
     * cell for the scrambled controls; the two bonuses hold the last stage-clear award for the
     * TargetMet overlay.
     */
    int randX, randY, timeBonus, livesBonus;
    /**
     * Static, so it outlives this screen; set only when the final stage is cleared, just before
     * FinishScreen is shown.
     */
    static boolean finished = false;
    String timeBonusString, livesBonusString;

    /**
     * HUD strings are seeded from the shared statics so the first frame shows them before any
     * update has run, and each new instance gets its own World.
     */
    public StageScreen(Game game) {
        super(game);
        score = "" + MainMenuScreen.totalScore;
        lives = "" + Save.lives;
        world = new World();
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and dropped, so nothing queued there is handled later.
        game.getInput().getKeyEvents();

        // These are separate ifs, not else-ifs: a handler that switches state lets the next
        // matching handler run in the same frame with the same touch list, e.g. Running to Die
        // immediately calls updateDie and swaps screens within one update.
        if (state == GameState.Ready)
            updateReady(touchEvents);
        if (state == GameState.Running)
            updateRunning(touchEvents, deltaTime);
        if (state == GameState.Paused)
            updatePaused(touchEvents);
        if (state == GameState.TargetMet)
            updateTargetMet(touchEvents);
        if (state == GameState.Die)
            updateDie(touchEvents);
        if (state == GameState.GameOver)
            updateGameOver(touchEvents);

    }

    /**
     * Waits for a TOUCH_UP inside the start button box (x 118..203, y 267..352) and then starts
     * the stage; every other event is ignored.
     */
    private void updateReady(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);

            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (event.x > 117 && event.x <= 203 && event.y > 266 && event.y <= 352) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    state = GameState.Running;
                    return;
                }
            }
        }
    }

    private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                // Top-left 64x64 corner is the pause button; returning stops handling the
                // remaining events of this frame.
                if (event.x < 64 && event.y < 64) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    state = GameState.Paused;
                    return;
                }

                // Hidden touch area that grants extra lives
                if (event.x > 319 && event.y < 1)
                    Save.lives += 5;
            }
            // Steering reacts on TOUCH_DOWN for quicker response: bottom-left 64x64 cell turns
            // left, the cell at x > 256 in the same bottom strip turns right.
            if (event.type == Input.TouchEvent.TOUCH_DOWN) {
                if (event.x < 64 && event.y > 416) {
                    world.snake.turnLeft();
                }
                if (event.x > 256 && event.y > 416) {
                    world.snake.turnRight();
                }
            }
        }

        // The World advances first, then its one-shot flags (eat, gameOver, die, eatHeart and
        // others) are read; the sound flags are cleared here so each sound plays once.
        world.update(deltaTime);
        if (world.eat) {
            if (Save.soundEnabled)
                if (Save.stage < 21)
                    Assets.farm.play(1);
                else
                    Assets.forest.play(1);
            world.eat = false;
        }

        // Stage cleared when the target counter hits zero; stage 2000 is the forest mode, which
        // never reaches TargetMet this way.
        if (Target.target == 0 && Save.stage != 2000) {
            int saveStage = Save.stage;
            // bonus system
            timeBonus = CountDown.timeLeft;
            livesBonus = Save.lives * 100;
            timeBonusString = "" + timeBonus;
            livesBonusString = "" + livesBonus;
            MainMenuScreen.totalScore += timeBonus;
            MainMenuScreen.totalScore += livesBonus;

            // Save the next stage unless this is the last one
            if (Save.stage != 18 && (Save.difficulty != 3 || Save.stage != 12)) {
                // Skip stages
                if (Save.difficulty == 3 && Save.stage % 10 == 2) {
                    // Example on difficulty 3, stage 2 jumps to 10 then 11; on any difficulty
                    // stage 8 becomes 10 then 11, so stages ending in 9 and 10 are skipped. Stage
                    // 18, and stage 12 on difficulty 3, are final and keep their number.
                    saveStage += 8;
                } else if (Save.stage % 10 == 8) {
                    saveStage += 2;
                }
                // Increase level
                saveStage++;
            }
            // Save.stage is swapped to the next stage only for the write, so the save file resumes
            // at the next stage while this screen keeps drawing and deciding with the current one;
            // updateTargetMet later applies the same increment for real.
            int tempStage = Save.stage;
            Save.stage = saveStage;
            Save.totalScore = MainMenuScreen.totalScore;
            Save.livesSave = Save.lives;
            Save.save(game.getFileIO());
            Save.stage = tempStage;

            state = GameState.TargetMet;
            // Unlocks are set after the write above; on stage 18 the later final-stage path in
            // updateTargetMet calls Save.save and persists them.
            if (Save.stage == 18 && Save.difficulty == 1)
                Save.hardEnabled = true;
            if (Save.stage == 18 && Save.difficulty == 2)
                Save.crazyEnabled = true;
            if (Save.soundEnabled)
                Assets.bonusSound.play(1);
            MainMenuScreen.isContinue = false;
        }
        if (world.gameOver) {
            if (Save.soundEnabled)
                Assets.gameover.play(1);
            state = GameState.GameOver;
            // Save highscore
            if (Save.stage < 100) {
                // Guarded by stage < 100, so forest runs (stage 2000) never reach the high-score
                // table.
                Save.addScore(MainMenuScreen.totalScore);
                Save.save(game.getFileIO());
                Save.saveHighscore(game.getFileIO());
            }
        }
        if (world.die) {
            if (Save.soundEnabled)
                Assets.crash.play(1);
            // A crash with lives left replays the stage through Die; otherwise the run ends as
            // GameOver.
            if (Save.lives >= 0) {
                state = GameState.Die;
            } else
                state = GameState.GameOver;
        }

        if (world.eatHeart) {
            if (Save.soundEnabled)
                Assets.eatHeart.play(1);
            world.eatHeart = false;
        }
        if (world.eatBlackHeart) {
            if (Save.soundEnabled)
                Assets.eatBlackHeart.play(1);
            world.eatBlackHeart = false;
        }
        if (world.eatInvul) {
            if (Save.soundEnabled)
                Assets.invul.play(1);
            world.eatInvul = false;
        }

        if (oldScore != MainMenuScreen.totalScore) {
            oldScore = MainMenuScreen.totalScore;
            score = "" + oldScore;
            // A score change re-rolls the control sprite offsets used by drawRunningUI on the
            // higher difficulties, e.g. randX 64 and randY 0.
            randX = random.nextInt(2) * 64;
            randY = random.nextInt(2) * 64;
        }

        if (oldLives != Save.lives) {
            oldLives = Save.lives;
            lives = "" + oldLives;
        }
    }

    /**
     * Two buttons: resume (x 61..160, y 136..175) returns to Running; menu (x 161..259, y
     * 186..224) leaves for MainMenuScreen, calling Dispose.Forest first in forest mode.
     */
    private void updatePaused(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (event.x > 60 && event.x <= 160 && event.y > 135 && event.y <= 175) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    state = GameState.Running;
                    return;
                }
                if (event.x > 160 && event.x < 260 && event.y > 185 && event.y < 225) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    if (Save.stage == 2000) {
                        Dispose.Forest();
                    }
                    game.setScreen(new MainMenuScreen(game));
                    return;
                }
            }
        }

    }

    /**
     * The continue button (x 91..230, y 276..315) applies the same stage advance as updateRunning,
     * now to Save.stage itself, resets Target and Tick and starts a new StageScreen; on a final
     * stage it records the score and shows FinishScreen instead.
     */
    private void updateTargetMet(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (event.x > 90 && event.x <= 230 && event.y > 275 && event.y <= 315) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    state = GameState.Running;
                    if (Save.stage != 18 && (Save.difficulty != 3 || Save.stage != 12)) {
                        // Skip stages
                        if (Save.difficulty == 3 && Save.stage % 10 == 2) {
                            // Must mirror the skip rules in updateRunning, or the stage played
                            // would differ from the stage saved.
                            Save.stage += 8;
                        } else if (Save.stage % 10 == 8) {
                            Save.stage += 2;
                        }
                        // Increase level
                        Save.stage++;
                        // Target and Tick are statics shared across screens, so they are reset
                        // before the new screen is built.
                        Target.reset();
                        Tick.reset();
                        game.setScreen(new StageScreen(game));
                        return;
                    }
                    finished = true;
                    Save.addScore(MainMenuScreen.totalScore);
                    Save.saveHighscore(game.getFileIO());
                    Save.save(game.getFileIO());
                    game.setScreen(new FinishScreen(game));
                }
            }
        }
    }

    /**
     * Replays the stage at once by swapping in a new StageScreen and World; touches are not
     * consulted.
     */
    private void updateDie(List<Input.TouchEvent> touchEvents) {
        game.setScreen(new StageScreen(game));
    }

    /**
     * Left button (x 81..144, y 326..389) goes to the main menu; right button (x 176..239, same
     * rows) retries.
     */
    private void updateGameOver(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (event.x > 80 && event.x < 145 && event.y > 325 && event.y < 390) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    if (Save.stage == 2000)
                        Dispose.Forest();
                    game.setScreen(new MainMenuScreen(game));
                    return;
                }
                if (event.x > 175 && event.x < 240 && event.y > 325 && event.y < 390) {
                    if (Save.soundEnabled)
                        Assets.click.play(1);
                    Tick.reset();
                    MainMenuScreen.isContinue = false;
                    // Forest retry starts over from score 0 with one life; farm retry reloads the
                    // save file, which holds the stage written on the last clear, and continues
                    // from there.
                    if (Save.stage == 2000) {
                        MainMenuScreen.totalScore = 0;
                        Save.lives = 1;
                        game.setScreen(new LoadingScreenForest(game));
                    } else {
                        MainMenuScreen.isContinue = true;
                        Save.load(game.getFileIO());
                        Target.reset();
                        game.setScreen(new LoadingScreenFarm(game));
                    }
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        // Target and timer text are rebuilt every frame from the statics; the timer is zero-padded
        // to two digits.
        String target = "" + Target.target;
        String timeLeft = convertStringDoubleDigits(CountDown.timeLeft);

        // Draw different background
        if (Save.stage == 2000)
            g.drawPixmap(Assets.bgForest, 0, 0);
        else if (Save.difficulty == 0) {
            // Background is picked by difficulty and stage; a combination with no branch draws no
            // background and leaves the previous frame's pixels beneath the world.
            if (Save.stage < 16)
                g.drawPixmap(Assets.bgFarm, 0, 0);
            else if (Save.stage == 16)
                g.drawPixmap(Assets.bgFarmTB, 0, 0);
            else if (Save.stage == 17)
                g.drawPixmap(Assets.bgFarmLR, 0, 0);
            else if (Save.stage == 18)
                g.drawPixmap(Assets.bgFarmFB, 0, 0);
        } else if (Save.difficulty == 1) {
            if (Save.stage < 13)
                g.drawPixmap(Assets.bgFarm, 0, 0);
            else if (Save.stage == 13)
                g.drawPixmap(Assets.bgFarmTB, 0, 0);
            else if (Save.stage == 14)
                g.drawPixmap(Assets.bgFarmLR, 0, 0);
            else if (Save.stage == 15)
                g.drawPixmap(Assets.bgFarm5, 0, 0);
            else if (Save.stage == 16)
                g.drawPixmap(Assets.bgFarm6, 0, 0);
            else if (Save.stage == 17)
                g.drawPixmap(Assets.bgFarm7, 0, 0);
            else if (Save.stage == 18)
                g.drawPixmap(Assets.bgFarmFB, 0, 0);
        } else if (Save.difficulty == 2) {
            if (Save.stage == 11)
                g.drawPixmap(Assets.bgFarm, 0, 0);
            else if (Save.stage == 12)
                g.drawPixmap(Assets.bgFarmTB, 0, 0);
            else if (Save.stage == 13)
                g.drawPixmap(Assets.bgFarmLR, 0, 0);
            else if (Save.stage == 14)
                g.drawPixmap(Assets.bgFarmFB, 0, 0);
            else if (Save.stage == 15)
                g.drawPixmap(Assets.bgFarm9, 0, 0);
            else if (Save.stage == 16)
                g.drawPixmap(Assets.bgFarm10, 0, 0);
            else if (Save.stage == 17)
                g.drawPixmap(Assets.bgFarm11, 0, 0);
            else if (Save.stage == 18)
                g.drawPixmap(Assets.bgFarm8, 0, 0);
        } else {
            if (Save.stage == 11)
                g.drawPixmap(Assets.bgFarm11, 0, 0);
            else if (Save.stage == 12)
                g.drawPixmap(Assets.bgFarm8, 0, 0);
        }

        // Draw order matters: world first, then the state overlay, then the HUD numbers on top so
        // they stay visible over overlays.
        drawWorld(world);
        if (state == GameState.Ready)
            drawReadyUI();
        if (state == GameState.Running)
            drawRunningUI();
        if (state == GameState.Paused)
            drawPausedUI();
        if (state == GameState.TargetMet)
            drawTargetMetUI(g, timeBonusString, livesBonusString);
        if (state == GameState.Die)
            drawDieUI();
        if (state == GameState.GameOver)
            drawGameOverUI();

        drawScore(g, score, 190, 448);
        drawLives(g, lives, 106, 444);

        if (Save.stage != 2000)
            drawTarget(g, target, 204, 416);
        drawTimeLeft(g, timeLeft, 70, 418);

        // For 3 second countdown
        String timeLeftString = "" + (CountDown.timeLeft - 1);
        // Big countdown shows timeLeft minus one while timeLeft is 1..4, e.g. timeLeft 4 draws 3
        // and timeLeft 1 draws 0.
        if (CountDown.timeLeft <= 4) {
            if (CountDown.timeLeft > 0)
                drawLastThreeSecond(g, timeLeftString, 105, 100);
        }

    }

    /**
     * Pads single digits with a leading zero: 7 gives "07", 12 gives "12".
     */
    private String convertStringDoubleDigits(int timeLeft) {
        if (timeLeft < 10)
            return "0" + timeLeft;
        else {
            return Integer.toString(timeLeft);
        }
    }

    /**
     * Every world coordinate is a 32-pixel grid cell; the stain, the optional second stain, each
     * body part and the head are drawn in that order so the head ends on top.
     */
    private void drawWorld(World world) {
        Graphics g = game.getGraphics();
        Snake snake = world.snake;
        SnakePart head = snake.parts.get(0);
        Stain stain = world.stain;
        Stain stain2 = world.stain2;

        Pixmap stainPixmap = null;
        if (Save.stage < 21)
            stainPixmap = Assets.farmCow;
        else if (Save.stage == 2000) // For forest level
            stainPixmap = Assets.forestWood;
        // Example: a stain at cell (4, 7) is drawn at pixel (128, 224).
        int x = stain.x * 32;
        int y = stain.y * 32;
        g.drawPixmap(stainPixmap, x, y);

        if (world.special) {
            Pixmap stainPixmap2 = null;
            if (Save.stage < 21) {
                if (stain2.type == 2)
                    stainPixmap2 = Assets.farmPig;
                if (stain2.type == 1)
                    stainPixmap2 = Assets.farmRabbit;
                if (stain2.type == 3)
                    stainPixmap2 = Assets.farmScarecrow;
            } else if (Save.stage == 2000) { // For forest level
                if (stain2.type == 2)
                    stainPixmap2 = Assets.forestMushroom;
                if (stain2.type == 1)
                    stainPixmap2 = Assets.forestBarrel;
                if (stain2.type == 3)
                    stainPixmap2 = Assets.forestLamp;
            }
            // Types 4 and 5 share the heart sheet and override any sprite chosen above; type 5
            // takes the 32x32 frame at source x 32.
            if (stain2.type == 4 || stain2.type == 5) // Heart and black heart
                stainPixmap2 = Assets.heart;

            x = stain2.x * 32;
            y = stain2.y * 32;

            // Type 5 uses the second frame of the sprite
            if (stain2.type == 5)
                g.drawPixmap(stainPixmap2, x, y, 32, 0, 32, 32);
            else
                g.drawPixmap(stainPixmap2, x, y, 0, 0, 32, 32);
        }

        int len = snake.parts.size();
        Pixmap tailPixmap = null;

        // Index 0 is the head and is drawn separately below; every body part uses the same sprite,
        // chosen from the snake's current direction, not from the part's own position.
        for (int i = 1; i < len; i++) {
            SnakePart part = snake.parts.get(i);

            // Draw tails based on level and invulnerability
            if (Save.stage < 21) {
                if (world.invul) {
                    if (snake.direction == Snake.UP)
                        tailPixmap = Assets.farmTailUpOutline;
                    if (snake.direction == Snake.LEFT)
                        tailPixmap = Assets.farmTailOutline;
                    if (snake.direction == Snake.DOWN)
                        tailPixmap = Assets.farmTailDownOutline;
                    if (snake.direction == Snake.RIGHT)
                        tailPixmap = Assets.farmTailOutline;
                } else {
                    if (snake.direction == Snake.UP)
                        tailPixmap = Assets.farmTailUp;
                    if (snake.direction == Snake.LEFT)
                        tailPixmap = Assets.farmTail;
                    if (snake.direction == Snake.DOWN)
                        tailPixmap = Assets.farmTailDown;
                    if (snake.direction == Snake.RIGHT)
                        tailPixmap = Assets.farmTail;
                }
            } else if (Save.stage == 2000) { // For forest level
                if (world.invul) {
                    if (snake.direction == Snake.UP)
                        tailPixmap = Assets.forestTailUpOutline;
                    if (snake.direction == Snake.LEFT)
                        tailPixmap = Assets.forestTailLeftOutline;
                    if (snake.direction == Snake.DOWN)
                        tailPixmap = Assets.forestTailDownOutline;
                    if (snake.direction == Snake.RIGHT)
                        tailPixmap = Assets.forestTailRightOutline;
                } else {
                    if (snake.direction == Snake.UP)
                        tailPixmap = Assets.forestTailUp;
                    if (snake.direction == Snake.LEFT)
                        tailPixmap = Assets.forestTailLeft;
                    if (snake.direction == Snake.DOWN)
                        tailPixmap = Assets.forestTailDown;
                    if (snake.direction == Snake.RIGHT)
                        tailPixmap = Assets.forestTailRight;
                }
            }

            x = part.x * 32;
            y = part.y * 32;
            g.drawPixmap(tailPixmap, x, y);
        }

        Pixmap headPixmap = null;

        // Draw heads based on level and invulnerability
        if (world.invul) {
            if (Save.stage > 20 && Save.stage < 30 || Save.stage > 40) {
                if (snake.direction == Snake.UP)
                    headPixmap = Assets.headUpOutlineWhite;
                if (snake.direction == Snake.LEFT)
                    headPixmap = Assets.headLeftOutlineWhite;
                if (snake.direction == Snake.DOWN)
                    headPixmap = Assets.headDownOutlineWhite;
                if (snake.direction == Snake.RIGHT)
                    headPixmap = Assets.headRightOutlineWhite;
            } else {
                if (snake.direction == Snake.UP)
                    headPixmap = Assets.headUpOutline;
                if (snake.direction == Snake.LEFT)
                    headPixmap = Assets.headLeftOutline;
                if (snake.direction == Snake.DOWN)
                    headPixmap = Assets.headDownOutline;
                if (snake.direction == Snake.RIGHT)
                    headPixmap = Assets.headRightOutline;
            }
        } else {
            if (snake.direction == Snake.UP)
                headPixmap = Assets.headUp;
            if (snake.direction == Snake.LEFT)
                headPixmap = Assets.headLeft;
            if (snake.direction == Snake.DOWN)
                headPixmap = Assets.headDown;
            if (snake.direction == Snake.RIGHT)
                headPixmap = Assets.headRight;
        }

        // Centres the head on its cell instead of top-left aligning, so a head sprite larger than
        // 32 pixels overhangs evenly; for a 48x48 sprite at cell (2, 3), the centre (80, 112)
        // gives a draw origin of (56, 88).
        x = head.x * 32 + 16;
        y = head.y * 32 + 16;
        g.drawPixmap(headPixmap, x - headPixmap.getWidth() / 2, y - headPixmap.getHeight() / 2);
    }

    private void drawReadyUI() {
        Graphics g = game.getGraphics();

        g.drawPixmap(Assets.ready, 0, 0);
        if (Save.stage != 2000) {
            // Stage digit strip has 10-pixel glyphs; stage 13 takes (3 - 1) * 10 = 20, the third
            // glyph. Forest mode uses the fixed offset 80.
            int srcX = (((Save.stage % 10) - 1) * 10);
            g.drawPixmap(Assets.numbersStage, 187, 57, srcX, 0, 10, 14);
        } else
            g.drawPixmap(Assets.numbersStage, 187, 57, 80, 0, 10, 14);
        g.drawLine(0, 416, 480, 416, Color.BLACK);

    }

    /**
     * Pause button and control buttons are drawn over the bottom strip; the arrows shown depend on
     * mode, difficulty and, on the easiest difficulty and in the forest, on the snake's direction.
     */
    private void drawRunningUI() {
        Graphics g = game.getGraphics();
        Snake snake = world.snake;

        // Pause button based on level
        if (Save.stage >= 21 && Save.stage <= 30 || Save.stage >= 40)
            g.drawPixmap(Assets.pauseLight, 0, 0); // light colour
        else
            g.drawPixmap(Assets.buttons, 0, 0, 64, 128, 64, 64); // dark colour

        g.drawLine(0, 416, 480, 416, Color.BLACK);

        // Forest level
        if (Save.stage == 2000) {
            // Control buttons
            if (snake.direction == Snake.UP) {
                // The control sheets hold four 64x64 cells; left and right buttons take different
                // cells for each heading.
                g.drawPixmap(Assets.forestControls, 0, 416, 64, 0, 64, 64);
                g.drawPixmap(Assets.forestControls, 256, 416, 0, 0, 64, 64);
            }
            if (snake.direction == Snake.LEFT) {
                g.drawPixmap(Assets.forestControls, 0, 416, 64, 64, 64, 64);
                g.drawPixmap(Assets.forestControls, 256, 416, 0, 64, 64, 64);
            }
            if (snake.direction == Snake.DOWN) {
                g.drawPixmap(Assets.forestControls, 0, 416, 0, 0, 64, 64);
                g.drawPixmap(Assets.forestControls, 256, 416, 64, 0, 64, 64);
            }
            if (snake.direction == Snake.RIGHT) {
                g.drawPixmap(Assets.forestControls, 0, 416, 0, 64, 64, 64);
                g.drawPixmap(Assets.forestControls, 256, 416, 64, 64, 64, 64);
            }
        }

        // Farm level controls, drawn only for the first 20 stages
        else if (Save.difficulty == 0) {
            if (Save.stage < 21) {
                if (snake.direction == Snake.UP) {
                    g.drawPixmap(Assets.farmControls, 0, 416, 64, 0, 64, 64);
                    g.drawPixmap(Assets.farmControls, 256, 416, 0, 0, 64, 64);
                }
                if (snake.direction == Snake.LEFT) {
                    g.drawPixmap(Assets.farmControls, 0, 416, 64, 64, 64, 64);
                    g.drawPixmap(Assets.farmControls, 256, 416, 0, 64, 64, 64);
                }
                if (snake.direction == Snake.DOWN) {
                    g.drawPixmap(Assets.farmControls, 0, 416, 0, 0, 64, 64);
                    g.drawPixmap(Assets.farmControls, 256, 416, 64, 0, 64, 64);
                }
                if (snake.direction == Snake.RIGHT) {
                    g.drawPixmap(Assets.farmControls, 0, 416, 0, 64, 64, 64);
                    g.drawPixmap(Assets.farmControls, 256, 416, 64, 64, 64, 64);
                }
            }
        } else if (Save.difficulty == 1) {
            if (Save.stage < 21) {
                g.drawPixmap(Assets.farmControls, 0, 416, 64, 0, 64, 64);
                g.drawPixmap(Assets.farmControls, 256, 416, 0, 0, 64, 64);
            }
        }
        // Other difficulties draw the controls from random sprite offsets
        else if (Save.stage < 21) {
            // Right button swaps the two offsets, so with randX 64 and randY 0 the left button
            // shows cell (64, 0) and the right one cell (0, 64).
            g.drawPixmap(Assets.farmControls, 0, 416, randX, randY, 64, 64);
            g.drawPixmap(Assets.farmControls, 256, 416, randY, randX, 64, 64);
        }
    }

    private void drawPausedUI() {
        Graphics g = game.getGraphics();

        // The pause panel is drawn 40 pixels above the top edge to line up with the resume and
        // menu hit boxes in updatePaused.
        g.drawPixmap(Assets.pause, 0, -40);
        g.drawLine(0, 416, 480, 416, Color.BLACK);
    }

    /**
     * Both bonus rows start at x 196 and advance 20 pixels per digit; the strings come from the
     * fields set on stage clear.
     */
    private void drawTargetMetUI(Graphics g, String timeBonus, String livesBonus) {
        g.drawPixmap(Assets.bonus, 20, 130);

        // Draw Time Bonus
        int x = 196;
        int len = timeBonus.length();
        for (int i = 0; i < len; i++) {
            char character = timeBonus.charAt(i);
            // Digit glyphs sit left to right in the sheet, so '7' maps to source x 140.
            int srcX = (character - '0') * 20;
            int srcWidth = 20;
            g.drawPixmap(Assets.numbers, x, 186, srcX, 0, srcWidth, 32);
            x += srcWidth;
        }
        // Draw Lives Bonus
        x = 196;
        len = livesBonus.length();
        for (int i = 0; i < len; i++) {
            char character = livesBonus.charAt(i);
            int srcX = (character - '0') * 20;
            int srcWidth = 20;
            g.drawPixmap(Assets.numbers, x, 226, srcX, 0, srcWidth, 32);
            x += srcWidth;
        }
    }

    private void drawDieUI() {
        Graphics g = game.getGraphics();
        g.drawLine(0, 416, 480, 416, Color.BLACK);
    }

    private void drawGameOverUI() {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.gameOver, 0, 0);
        g.drawLine(0, 416, 480, 416, Color.BLACK);
    }

    /**
     * Draws score digits 12 pixels wide; stages 21..30 and 40 up use the yellow sheet, the rest
     * the black one, e.g. '5' maps to source x 60.
     */
    public void drawScore(Graphics g, String line, int x, int y) {
        int len = line.length();
        for (int i = 0; i < len; i++) {
            char character = line.charAt(i);
            int srcX = (character - '0') * 12;
            int srcWidth = 12;
            if (Save.stage >= 21 && Save.stage <= 30 || Save.stage >= 40)
                g.drawPixmap(Assets.numbersTotalYellow, x, y, srcX, 0, srcWidth, 32);
            else
                g.drawPixmap(Assets.numbersTotalBlack, x, y, srcX, 0, srcWidth, 32);
            x += srcWidth;
        }
    }

    /**
     * Same layout as drawScore, with orange or blue digit sheets chosen by the same stage ranges.
     */
    public void drawTarget(Graphics g, String line, int x, int y) {
        int len = line.length();
        for (int i = 0; i < len; i++) {
            char character = line.charAt(i);
            int srcX = (character - '0') * 12;
            int srcWidth = 12;
            if (Save.stage >= 21 && Save.stage <= 30 || Save.stage >= 40)
                g.drawPixmap(Assets.numbersTargetOrange, x, y, srcX, 0, srcWidth, 32);
            else
                g.drawPixmap(Assets.numbersTargetBlue, x, y, srcX, 0, srcWidth, 32);
            x += srcWidth;
        }
    }


    /**
     * Timer digits are 20x32 glyphs from a single sheet, so "07" occupies 40 pixels starting at x.
     */
    public void drawTimeLeft(Graphics g, String line, int x, int y) {
        int len = line.length();
        for (int i = 0; i < len; i++) {
            char character = line.charAt(i);
            int srcX = (character - '0') * 20;
            int srcWidth = 20;
            g.drawPixmap(Assets.numbersTimer, x, y, srcX, 0, srcWidth, 32);
            x += srcWidth;
        }
    }

    /**
     * Countdown glyphs are 111x169, so a single digit fills a large central area starting at (105,
     * 100).
     */
    public void drawLastThreeSecond(Graphics g, String line, int x, int y) {
        int len = line.length();
        for (int i = 0; i < len; i++) {
            char character = line.charAt(i);
            int srcX = (character - '0') * 111;
            int srcWidth = 111;
            g.drawPixmap(Assets.numbersThreeSecond, x, y, srcX, 0, srcWidth, 169);
            x += srcWidth;
        }
    }

    /**
     * Only the first character of the string is drawn, so the lives counter shows one 20-pixel
     * glyph, e.g. "3" uses source x 60.
     */
    public void drawLives(Graphics g, String line, int x, int y) {
        char character = line.charAt(0);
        int srcX = (character - '0') * 20;
        int srcWidth = 20;
        g.drawPixmap(Assets.numbersLives, x, y, srcX, 0, srcWidth, 32);
    }

    /**
     * Called by the framework when the app is paused, so a running stage comes back on the pause
     * overlay instead of moving on unseen.
     */
    @Override
    public void pause() {
        if (state == GameState.Running)
            state = GameState.Paused;
    }


    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
