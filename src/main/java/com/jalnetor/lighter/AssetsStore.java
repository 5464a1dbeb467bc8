/*
 * Holds the game's textures, atlas regions and sounds in static fields shared across the program.
 * load reads three texture atlases, a background texture and three sounds from internal files,
 * then fills the region fields by name. It must run before any field is read or either animation
 * getter is called, since those read gamePack. The animation getters build flame frame sequences
 * from gamePack on each call.
 */
package com.jalnetor.lighter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetsStore {

	

	public static TextureAtlas packer;
	public static TextureAtlas packer1;
	public static TextureAtlas gamePack;
	public static Texture lightBG;

	public static TextureAtlas.AtlasRegion settingIcon;
	public static TextureAtlas.AtlasRegion flame;
	public static TextureAtlas.AtlasRegion lighter_base1;
	public static TextureAtlas.AtlasRegion lighter_base2;
	public static TextureAtlas.AtlasRegion lighter_base3;
	public static TextureAtlas.AtlasRegion lighter1;
	public static TextureAtlas.AtlasRegion lighter2;
	public static TextureAtlas.AtlasRegion lighter3;
	public static TextureAtlas.AtlasRegion cap1;
	public static TextureAtlas.AtlasRegion cap2;
	public static TextureAtlas.AtlasRegion cap3;
	public static TextureAtlas.AtlasRegion stone;
	public static TextureAtlas.AtlasRegion stone1;
	public static TextureAtlas.AtlasRegion stone2;
	public static TextureAtlas.AtlasRegion spark;

	public static Sound stoneSound;
	public static Sound capSound;
	public static Sound capCloseSound;

	/**
	 * Plays at volume 0.7 on libGDX's 0 to 1 scale; every play starts a new instance of the sound.
	 */
	public static void playSound(Sound sound) {
		sound.play(0.7f);
	}

	/**
	 * Stops every playing instance of this sound, not just the latest one.
	 */
	public static void stopSound(Sound sound) {
		sound.stop();
	}

	public static void load() {

		packer = new TextureAtlas(Gdx.files.internal("assets/settings/pack1"));
		packer1 = new TextureAtlas(Gdx.files.internal("assets/settings/pack2"));
		gamePack = new TextureAtlas(
				Gdx.files.internal("assets/settings/gamepack"));
		lightBG = new Texture(
				Gdx.files.internal("assets/settings/lightBg.png"));

		// findRegion returns null for a name absent from its atlas, so a misspelled name shows up
		// later as a null field rather than failing here.
		settingIcon = packer1.findRegion("setting");
		flame = packer.findRegion("flame");
		lighter1 = packer1.findRegion("base1");
		lighter2 = packer1.findRegion("base2");
		lighter3 = packer1.findRegion("base3");
		cap1 = packer1.findRegion("cap1");
		cap2 = packer1.findRegion("cap2");
		cap3 = packer1.findRegion("cap3");
		stone = packer.findRegion("stone");
		// The numbered stone fields are one step behind their region names: stone1 holds "stone2"
		// and stone2 holds "stone3", while stone comes from the other atlas.
		stone1 = packer1.findRegion("stone2");
		stone2 = packer1.findRegion("stone3");
		spark = packer.findRegion("spark");

		stoneSound = Gdx.audio.newSound(Gdx.files.internal("assets/stone.mp3"));
		capSound = Gdx.audio.newSound(Gdx.files.internal("assets/cap.mp3"));
		capCloseSound = Gdx.audio.newSound(Gdx.files
				.internal("assets/lighter_sound.mp3"));

		lighter_base1 = gamePack.findRegion("lightbase1");
		lighter_base2 = gamePack.findRegion("lightbase2");
		lighter_base3 = gamePack.findRegion("lightbase3");
	}

	/**
	 * Builds a new 18-frame animation on each call, at 0.1 s per frame, so one pass lasts 1.8 s.
	 */
	public static Animation<TextureRegion> getAnimation() {
		return new Animation<TextureRegion>(0.1f, gamePack.findRegion("flame1"),
				gamePack.findRegion("flame2"), gamePack.findRegion("flame3"),
				gamePack.findRegion("flame4"), gamePack.findRegion("flame5"),
				gamePack.findRegion("flame6"), gamePack.findRegion("flame7"),
				gamePack.findRegion("flame8"), gamePack.findRegion("flame9"),
				gamePack.findRegion("flame10"), gamePack.findRegion("flame11"),
				gamePack.findRegion("flame12"), gamePack.findRegion("flame13"),
				gamePack.findRegion("flame14"), gamePack.findRegion("flame15"),
				gamePack.findRegion("flame16"), gamePack.findRegion("flame17"),
				gamePack.findRegion("flame18"));
	}

	/**
	 * Eight frames at 0.04 s each give a 0.32 s start sequence, shorter and faster than the 1.8 s
	 * flame animation.
	 */
	public static Animation<TextureRegion> getStartFlameAnimation() {
		return new Animation<>(0.04f, gamePack.findRegion("startflame1"),
				gamePack.findRegion("startflame2"),
				gamePack.findRegion("startflame3"),
				gamePack.findRegion("startflame4"),
				gamePack.findRegion("startflame5"),
				gamePack.findRegion("startflame6"),
				gamePack.findRegion("startflame7"),
				gamePack.findRegion("startflame8"));
	}

}
