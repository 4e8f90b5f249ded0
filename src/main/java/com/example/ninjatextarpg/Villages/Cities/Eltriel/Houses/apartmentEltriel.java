/*
 * Shows the player's apartment screen for whichever of six villages their stored location names,
 * and lets them use the bed, the sacred chamber, storage, alchemy or go back to the streets. On
 * creation it rewrites a plain village location code as that village's apartment code, then reads
 * the code back to choose the looping room video and image. Bed and chamber clicks both go through
 * handleChamberAction, which re-reads the location, looks up the owned apartment room row for that
 * village and, when its flag allows, restores health and chakra (bed) or adds chakra (chamber) and
 * updates the room flags. Short full-screen popup videos play over the layout, and the timer and
 * popup they share are torn down by dismissChamberPopup before a new one starts and when the
 * activity is destroyed. onPause and onResume coordinate the background music service through a
 * screen-state value held on the application object.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_alchemy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_storage;
import com.ninjatextarpg.R;

/**
 * The application object must be a GlobalName, since onCreate, the popups and the lifecycle
 * methods all cast getApplicationContext() to it for the username, password and screen state.
 */
public class apartmentEltriel extends  androidx.appcompat.app.AppCompatActivity {

	Button streetsButton;
	Button storageButton;
	Button alchemyButton;
	Button sacredChamberButton;
	Button kingBedButton;
	ImageView roomImage;
	/**
	 * Created in onCreate, and every click handler and handleChamberAction query through this same
	 * instance, so it has to exist before any listener fires.
	 */
	NinjaDatabase database;
	VideoView videoView;
	ConstraintLayout mainLayout;
	/**
	 * Shared by both popup animations, and only the latest one is kept; dismissChamberPopup
	 * cancels it before a new popup starts and when the activity is destroyed.
	 */
	private CountDownTimer timer;
	/**
	 * Popup currently showing a chamber or bed video, or null once dismissChamberPopup has run.
	 */
	private PopupWindow chamberPopup;
	private long remainingTime;
	private long totalTime;


	/**
	 * Runs the default back handling first, which finishes this activity, then opens Main_village
	 * with the same fade the streets button uses.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Main_village.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


	}

	/**
	 * Starts at 1, and onPause pauses the music service only while it is 1.
	 */
	int musicPlaying = 1;

	/**
	 * The steps run in a fixed order: the location must be rewritten to an apartment code before
	 * the second read picks the video and image, and the views must be found before any listener
	 * or onResume uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.house_apartment);
		database = new NinjaDatabase(this);
		final GlobalName globalVariable = (GlobalName) getApplicationContext();

		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

		// The stored code is read with getString and then parsed, so a non-numeric value throws
		// NumberFormatException here.
		Cursor cursorLocationCheck = database.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
		String village = "";
		int loc;
		if (cursorLocationCheck.moveToFirst()) {
			loc = Integer.parseInt(cursorLocationCheck.getString(0));


		} else {
			// With no row, this value matches none of the branches below, so village stays empty
			// and no location is written.
			loc = 2145215;
		}
		cursorLocationCheck.close();
		// Only the six plain village codes map to a name here; an apartment code such as 6663,
		// seen when the activity is recreated, leaves village empty and the stored code untouched.
		if (loc == 666) {
			village = "Eltriel";
		}else if (loc == 1) {
			village = "Athdenglade";
		}else if (loc == 2) {
			village = "Kecorath";
		}else if (loc == 3) {
			village = "Nyranzro";
		}else if (loc == 4) {
			village = "Sharamoon";
		}else if (loc == 5) {
			village = "Zhenfar";
		}

		// Rewrites the village code as its apartment code, for example 2 (Kecorath) becomes 23 and
		// 666 (Eltriel) becomes 6663, which is the form handleChamberAction expects to find.
		if (village.equals("Eltriel")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),6663);
		} else if (village.equals("Athdenglade")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),13);
		} else if (village.equals("Kecorath")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),23);
		} else if (village.equals("Nyranzro")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),33);
		} else if (village.equals("Sharamoon")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),43);
		}else if (village.equals("Zhenfar")) {
			database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),53);
		}


		streetsButton = findViewById(R.id.streetsbutton);
		storageButton = findViewById(R.id.Storage);
		alchemyButton = findViewById(R.id.Alchemy);
		sacredChamberButton = findViewById(R.id.Sacredchamber);
		kingBedButton = findViewById(R.id.Kingbed);
		roomImage = findViewById(R.id.imageView72);
		videoView = findViewById(R.id.videoView18);
		mainLayout = findViewById(R.id.mainlayout);

		// Reads the location again, now an apartment code, to pick the room media; this read
		// relies on the row existing, because moveToFirst's result is not checked before getInt.
		Cursor cursorLoc = database.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
		cursorLoc.moveToFirst();
		// Each apartment code selects one raw video by numeric resource id and one drawable looked
		// up by name through getIdentifier; a code matching none leaves both the video and the
		// image unset.
		if (cursorLoc.getInt(0) == 6663) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820554");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("eltriel_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);

		} else if (cursorLoc.getInt(0) == 13) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("athdenglade_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);
		}else if (cursorLoc.getInt(0) == 23) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820564");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("kecorath_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);
		}else if (cursorLoc.getInt(0) == 33) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820567");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("nyranzro_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);
		}else if (cursorLoc.getInt(0) == 43) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820569");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("sharamoon_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);
		}else if (cursorLoc.getInt(0) == 53) {
			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820573");
			videoView.setVideoURI(uri);
			Resources res = getResources();
			Drawable drawable = res.getDrawable(getResources().getIdentifier("zhenfar_apartment", "drawable", getPackageName()));
			roomImage.setImageDrawable(drawable);
		}
		cursorLoc.close();

		// Audio focus request 0 (AUDIOFOCUS_NONE) on API 26 and above keeps the video from taking
		// audio focus, so the background music service keeps playing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			videoView.setAudioFocusRequest(0);
		}


		// loop videoview
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				videoView.start();
			}
		});

		// Chamber click passes bedOrChamber 0; the entry animation is started inside
		// handleChamberAction, and only when the chamber is available.
		sacredChamberButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChamberAction(globalVariable.getUsername(), globalVariable.getPassword(), 0);

			}
		});

		// Bed click passes bedOrChamber 1; the exit animation plays after the handler returns,
		// whether or not the bed flag allowed the restore.
		kingBedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChamberAction(globalVariable.getUsername(), globalVariable.getPassword(), 1);
				playChamberExitAnimation();
			}
		});

		// Opens Main_village with a fade; because this activity is not finished, it stays on the
		// back stack.
		streetsButton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(android.view.View v) {
				Intent intent = new Intent(getApplicationContext(), Main_village.class);
				startActivity(intent);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});

		// Storage and alchemy open with the default transition and leave this activity underneath.
		storageButton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(android.view.View v) {
				Intent intent = new Intent(getApplicationContext(), Property_storage.class);
				startActivity(intent);
			}
		});

		alchemyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Property_alchemy.class);
				startActivity(intent);
			}
		});


	}


	/**
	 * Clears any running popup and timer first so two overlays never stack, then shows a
	 * full-screen popup over mainLayout that plays the entry video and schedules its own
	 * dismissal.
	 */
	private void playChamberEntryAnimation() {
		dismissChamberPopup();
		View customView = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);
		boolean focusable = false;
		// With focusable false, key events such as back keep reaching the activity while the
		// overlay is up.
		final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable);

		popupWindow.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
		// Kept so that dismissChamberPopup can close it early from a later animation or from
		// onDestroy.
		chamberPopup = popupWindow;
		final GlobalName globalVariable = (GlobalName) getApplicationContext();

		VideoView videoView = customView.findViewById(R.id.videoView19);
		// Same AUDIOFOCUS_NONE setting as the room video, applied to the overlay's own VideoView.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			videoView.setAudioFocusRequest(0);
		}
		Uri video = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131820549");
		videoView.setVideoURI(video);
		videoView.start();

		// 1900 ms in total with a 1000 ms interval: onTick runs at the start and about a second
		// in, and onFinish dismisses the popup at about 1.9 s, so the overlay's time on screen is
		// fixed whatever the video's length.
		timer = new CountDownTimer(1900, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				remainingTime = millisUntilFinished; // Update remaining time
				long remainingSeconds = totalTime / 1000;
			}

			@Override
			public void onFinish() {
				// Timer finished, perform final tasks
				timer.cancel(); // Cancel the timer

				popupWindow.dismiss(); //dismiss chamber entry popup

			}
		}.start();

	}

	/**
	 * Same overlay, timing and teardown as playChamberEntryAnimation but with a different video;
	 * the bed click plays it after handleChamberAction returns.
	 */
	private void playChamberExitAnimation() {
		dismissChamberPopup();
		View customView = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);
		boolean focusable = false;
		final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable);

		popupWindow.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
		chamberPopup = popupWindow;
		final GlobalName globalVariable = (GlobalName) getApplicationContext();

		VideoView videoView = customView.findViewById(R.id.videoView19);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			videoView.setAudioFocusRequest(0);
		}
		Uri video = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131820547");
		videoView.setVideoURI(video);
		videoView.start();

		// Replaces the shared timer field, so the next dismissChamberPopup cancels this countdown.
		timer = new CountDownTimer(1900, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				remainingTime = millisUntilFinished; // Update remaining time
				long remainingSeconds = totalTime / 1000;
			}

			@Override
			public void onFinish() {
				// Timer finished, perform final tasks
				timer.cancel(); // Cancel the timer

				popupWindow.dismiss(); //dismiss chamber exit popup

			}
		}.start();

	}


	/**
	 * bedOrChamber 1 is the bed and 0 the chamber, and any other value opens the cursors but
	 * changes nothing. The location is re-read rather than passed in, so the handler acts on
	 * whatever apartment code is stored at click time.
	 */
	private void handleChamberAction(String username, String password, int bedOrChamber) {
		Cursor cursorLocationCheck = database.getLocation(username, password);
		String village = "";
		int loc;
		if (cursorLocationCheck.moveToFirst()) {
			loc = Integer.parseInt(cursorLocationCheck.getString(0));


		} else {
			loc = 2145215;
		}
		cursorLocationCheck.close();
		// Maps every known location code to a name, but only the six apartment names are acted on
		// below; tent, hut, manor, inn and plain village codes, or the empty name from a missing
		// row, fall through with no change.
		if (loc == 666) {
			village = "Eltriel";
		} else if (loc == 6661) {
			village = "tentEltriel";
		} else if (loc == 6662) {
			village = "hutEltriel";
		} else if (loc == 6663) {
			village = "apartmentEltriel";
		} else if (loc == 6664) {
			village = "manorEltriel";
		} else if (loc == 6665) {
			village = "innEltriel";
		} else if (loc == 1) {
			village = "Athdenglade";
		} else if (loc == 11) {
			village = "tentAthdenglade";
		} else if (loc == 12) {
			village = "hutAthdenglade";
		} else if (loc == 13) {
			village = "apartmentAthdenglade";
		} else if (loc == 14) {
			village = "manorAthdenglade";
		} else if (loc == 15) {
			village = "innAthdenglade";
		} else if (loc == 2) {
			village = "Kecorath";
		} else if (loc == 21) {
			village = "tentKecorath";
		} else if (loc == 22) {
			village = "hutKecorath";
		} else if (loc == 23) {
			village = "apartmentKecorath";
		} else if (loc == 24) {
			village = "manorKecorath";
		} else if (loc == 25) {
			village = "innKecorath";
		} else if (loc == 3) {
			village = "Nyranzro";
		} else if (loc == 31) {
			village = "tentNyranzro";
		} else if (loc == 32) {
			village = "hutNyranzro";
		} else if (loc == 33) {
			village = "apartmentNyranzro";
		} else if (loc == 34) {
			village = "manorNyranzro";
		} else if (loc == 35) {
			village = "innNyranzro";
		} else if (loc == 4) {
			village = "Sharamoon";
		} else if (loc == 41) {
			village = "tentSharamoon";
		} else if (loc == 42) {
			village = "hutSharamoon";
		} else if (loc == 43) {
			village = "apartmentSharamoon";
		} else if (loc == 44) {
			village = "manorSharamoon";
		} else if (loc == 45) {
			village = "innSharamoon";
		} else if (loc == 5) {
			village = "Zhenfar";
		} else if (loc == 51) {
			village = "tentZhenfar";
		} else if (loc == 52) {
			village = "hutZhenfar";
		} else if (loc == 53) {
			village = "apartmentZhenfar";
		} else if (loc == 54) {
			village = "manorZhenfar";
		} else if (loc == 55) {
			village = "innZhenfar";
		}


		// All four stat cursors are opened up front and closed together at the end; the stat and
		// room updates happen only when every one of them has a row.
		Cursor cursorMaxChakra = database.getMaxChakra(username, password);
		Cursor cursorChakra = database.getChakra(username, password);
		Cursor cursorMaxCan = database.getMaxCan(username, password);
		// The value from getHealth is held as can, and the bed sets health to maxCan.
		Cursor cursorCan = database.getHealth(username, password);

		if (cursorMaxChakra.moveToFirst() && cursorChakra.moveToFirst() && cursorCan.moveToFirst() && cursorMaxCan.moveToFirst()) {
			int maxChakra = cursorMaxChakra.getInt(0);
			int chakra = cursorChakra.getInt(0);
			int can = cursorCan.getInt(0);
			int maxCan = cursorMaxCan.getInt(0);

			// Each of the six apartment branches repeats the same logic with only the village name
			// passed to getOwnedPropertyRooms and setPropertyRoomByType, so a change to one branch
			// has to be made in all of them.
			if (village.equals("apartmentEltriel")) {
				// Bed: only when column 6 of the owned apartment row is 1 are health and chakra
				// set to their maxima and both room setters called with 1, 1; otherwise nothing is
				// written and no message is shown.
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Eltriel", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Eltriel", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Eltriel", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						// Column 5 of the owned apartment row gates the chamber, and 1 means it
						// can be used; the animation starts before the chakra and room writes.
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							// Writes 0 together with the row's current column-6 value, so the
							// value the bed branch checks is passed back unchanged.
							database.setPropertyRoomByType(username, password, "Eltriel", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							// Shown when the row exists but column 5 is not 1; when there is no
							// room row, nothing is shown.
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}

			} else if (village.equals("apartmentAthdenglade")) {
				// Same bed and chamber rules as the Eltriel branch, applied to the Athdenglade
				// apartment row.
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Athdenglade", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							database.setPropertyRoomByType(username, password, "Athdenglade", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}
			} else if (village.equals("apartmentKecorath")) {
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Kecorath", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Kecorath", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Kecorath", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							database.setPropertyRoomByType(username, password, "Kecorath", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}
			} else if (village.equals("apartmentNyranzro")) {
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Nyranzro", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							database.setPropertyRoomByType(username, password, "Nyranzro", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}
			} else if (village.equals("apartmentSharamoon")) {
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Sharamoon", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							database.setPropertyRoomByType(username, password, "Sharamoon", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}
			} else if (village.equals("apartmentZhenfar")) {
				if (bedOrChamber == 1) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int type = cursorRoom.getInt(6);
						if (type == 1) {
							database.setHealth(username,password,maxCan);
							database.setChakra(username,password,maxChakra);

							database.setPropertyRoom(username, password, 1, 1);
							database.setPropertyRoomByType(username, password, "Zhenfar", "Apartment", 1, 1);
						}
					}
					cursorRoom.close();
				} else if (bedOrChamber == 0) {
					Cursor cursorRoom = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Apartment");
					if (cursorRoom.moveToFirst()) {
						int chamber = cursorRoom.getInt(5);
						if (chamber == 1) {
							playChamberEntryAnimation();
							//now remove chamber
							int rounded = maxChakra / 100;
							int increased = rounded * 50;
							int sum = chakra + increased;
							//increase +50% of maxNumber chakra
							database.setChakra(username, password, sum);
							database.setPropertyRoomByType(username, password, "Zhenfar", "Apartment", 0, cursorRoom.getInt(6));
						}else{
							showToast("You Already Used Chamber This Day");
						}
					}
					cursorRoom.close();
				}
			}
		}
		// These are closed whether or not the stat rows existed, because they were opened before
		// that check.
		cursorMaxChakra.close();
		cursorChakra.close();
		cursorMaxCan.close();
		cursorCan.close();
	}

	/**
	 * Builds a toast from the customtoast layout with the message placed in toasttext, stretched
	 * across the bottom of the screen for the short duration; the chamber refusal uses it.
	 */
	private void showToast(String message){
		Toast toast = new Toast(this);
		toast.setDuration(Toast.LENGTH_SHORT);

		LayoutInflater li = getLayoutInflater();
		View layout = li.inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));

		TextView text = layout.findViewById(R.id.toasttext);
		text.setText(message);

		toast.setView(layout);
		toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
		toast.show();

	}

	/**
	 * While musicPlaying is 1, records screen state 1010100 and sends PAUSE to
	 * BackgroundSoundService; that state is not 3, so the next onResume restarts the music.
	 */
	@Override
	protected void onPause() {
		super.onPause();


		final GlobalName globalVariable = (GlobalName) getApplicationContext();


		if (musicPlaying == 1) {
			globalVariable.setScreenState(1010100);
			Intent intent = new Intent(this, BackgroundSoundService.class);
			intent.setAction("PAUSE");
			startService(intent);
		}


	}

	/**
	 * Restarts the room video, then sets the shared screen state to 3 and uses the old value to
	 * decide about music. Example: after this screen's own onPause the state is 1010100, so on
	 * return the service is stopped and started again with PLAY, while a state that is already 3
	 * leaves the music alone.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		final GlobalName globalVariable = (GlobalName) getApplicationContext();

		videoView.start();
		int fromScreen = globalVariable.getScreenState();
		globalVariable.setScreenState(3);
		// if coming in from another screen

		if (fromScreen != 3) {
			Intent intent = new Intent(this, BackgroundSoundService.class);
			// Stops any running instance before the PLAY start command is sent.
			getApplicationContext().stopService(intent);
			intent = new Intent(this, BackgroundSoundService.class);
			intent.setAction("PLAY");
			startService(intent);
		}

	}

	/**
	 * Cancels a pending timer and closes the popup before the window goes away, so no overlay or
	 * countdown outlives the activity.
	 */
	@Override
	protected void onDestroy() {
		dismissChamberPopup();
		super.onDestroy();
	}

	/**
	 * Does nothing when neither a timer nor a popup exists; nulling chamberPopup makes a repeat
	 * call skip the popup, and cancelling an already finished CountDownTimer has no effect.
	 */
	private void dismissChamberPopup() {
		if (timer != null) {
			timer.cancel();
		}
		if (chamberPopup != null) {
			chamberPopup.dismiss();
			chamberPopup = null;
		}
	}
}
