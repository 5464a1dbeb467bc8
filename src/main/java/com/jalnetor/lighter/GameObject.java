/*
 * Pairs a fixed position with a collision rectangle that can be replaced; neither resize method
 * moves position.
 */
package com.jalnetor.lighter;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {

	public final Vector2 position;
	public Rectangle bounds;
	public Rectangle myBounds;
	
	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		bounds = new Rectangle(x, y, width, height);
	}
	
	/**
	 * Centres the new bounds on position: at (100, 50), a size of 20 by 10 gives x 90, y 45.
	 */
	public void changeSize(float width, float height) {
		bounds = new Rectangle(position.x-width / 2,position.y-height/ 2, width, height);
	}
	
	public void changePosition(float x, float y , float width, float height) {
		bounds = new Rectangle(x, y, width, height);
	}
	
}
