/*
 * Plain JUnit checks of OverlapTester hit tests and GameObject sizing, run without Android.
 */
package com.jalnetor.lighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

/** The hit tests and sizing that the game's touch handling rests on. */
public class RulesTest {

    /**
     * Rectangle takes x, y, width and height, so this spans x 10 to 40 and y 20 to 60.
     */
    private final Rectangle box = new Rectangle(10, 20, 30, 40);

    @Test
    public void aPointOnTheEdgeIsInsideAndOnePastItIsNot() {
        assertTrue(OverlapTester.pointInRectangle(box, 10, 20));
        assertTrue(OverlapTester.pointInRectangle(box, new Vector2(40, 60)));
        assertFalse(OverlapTester.pointInRectangle(box, 40.01f, 30));
        assertFalse(OverlapTester.pointInRectangle(box, new Vector2(20, 19.99f)));
    }

    @Test
    public void rectanglesThatOnlyShareAnEdgeDoNotOverlap() {
        // The first shares box's right edge at x = 40 and the second its bottom at y = 20; the
        // third overlaps a 1 by 1 corner.
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(40, 20, 5, 5)));
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(10, 0, 5, 20)));
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(39, 59, 5, 5)));
    }

    @Test
    public void changeSizeCentresTheBoundsOnThePositionAndChangePositionMovesOnlyTheBounds() {
        GameObject object = new GameObject(100, 50, 10, 10);
        object.changeSize(40, 20);
        // Centred on the position: x = 100 - 40 / 2 = 80, y = 50 - 20 / 2 = 40.
        assertEquals(new Rectangle(80, 40, 40, 20), object.bounds);

        object.changePosition(5, 6, 7, 8);
        assertEquals(new Rectangle(5, 6, 7, 8), object.bounds);
        assertEquals(new Vector2(100, 50), object.position);
    }
}
