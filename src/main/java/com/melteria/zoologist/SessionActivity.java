/*
 * Shows one flashcard prompt picked by the static Save.session and Save.card numbers, full screen
 * with a banner ad under it, and leaves on a touch or the back key. onCreate looks up the prompt
 * text from those two numbers, loads the banner, and asks for it to be shown. showAds posts a
 * message to the static handler, which then sets the banner's visibility. A touch opens the screen
 * named by Save.activity_info. Back resets Save.card to 1 and opens the one named by
 * Save.activity_main. Both paths finish this screen. Because adView and handler are static, they
 * are shared by every instance, and adView points at the banner of the screen that last ran
 * onCreate.
 */
package com.melteria.zoologist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Implements the touch listener itself so that onTouch below receives the touches on the home view
 * registered in onCreate.
 */
public class SessionActivity extends Activity implements View.OnTouchListener {

	/**
	 * Custom view filling the layout. It is the only view given this activity as touch listener,
	 * so taps elsewhere, such as on the banner, do not advance.
	 */
	MyHomeView myHomeView;
	//-----------------------AD STUFF------------------------------------------
	public static AdView adView;
	/**
	 * Message codes for handler. SHOW_ADS makes the banner visible; HIDE_ADS sets it to GONE, so
	 * it also gives up its layout space rather than just turning transparent.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
	/**
	 * Built once when the class is initialised. The no-argument Handler binds to the looper of
	 * that thread, so every visibility change runs there, whichever thread called showAds.
	 */
	protected static Handler handler = new Handler() {
		@Override
		public void handleMessage( Message msg ) {
			// Any other what value falls through the switch and is ignored.
			switch ( msg.what ) {
				case SHOW_ADS: {
					// adView is static, assigned in onCreate and cleared in onDestroy. A message must
					// be handled while a question screen lives.
					adView.setVisibility( View.VISIBLE );
					break;
				}
				case HIDE_ADS: {
					adView.setVisibility( View.GONE );
					break;
				}
			}
		}
	};
	//--------------------END AD STUFF------------------------------------------
	
	public interface IActivityRequestHandler {
		 /**
		  * Callback shape for asking a host to show or hide ads; this class declares it but
		  * implements only View.OnTouchListener.
		  */
		 void showAds( boolean show );
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView adds content, otherwise the
		// framework throws at runtime, so this order cannot be swapped.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
	     // Hides the status bar so the card view gets the whole screen.
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                                       WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		// The layout must contain views with the ids home, TextView01 and adView. Otherwise the
		// findViewById calls below return null and the calls made on their results fail.
		setContentView(R.layout.activity_session);

		// Cast implicitly to MyHomeView; the view with id home must be that type or this
		// assignment throws.
		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this); 
		
		// Final only so it could be captured by inner classes; here it is the single view that
		// receives the prompt text.
		final TextView title = findViewById(R.id.TextView01);
		title.setTextColor(Color.BLACK);
			
		//set text for each card
		
		
		if (Save.session == 1){
			
			// Each session block covers cards 1 to 10 with independent if checks, so at most one
			// setText runs per screen. A session or card outside 1 to 10 matches nothing, and the
			// TextView keeps the text given in the layout. For example, session 3 and card 9 shows
			// the line about selecting against extreme phenotypes.
			if (Save.card == 1){
				title.setText("The scientific study of animal life.");}
			if (Save.card == 2){
				title.setText("Creation of a cell (asexual) or a child (sexual)");}
			if (Save.card == 3){
				title.setText("Living systems demonstrate a unique and complex molecular organization");}
			if (Save.card == 4){
				title.setText("Characteristic changes that an organism undergo's from its origin.");}
			if (Save.card == 5){
				title.setText("Living organisms maintain themselves by acquiring nutrients from their environment.");}
			if (Save.card == 6){
				title.setText("All organisms interact with their environment, the study of this is called ecology.");}
			if (Save.card == 7){
				title.setText("Living systems and their parts show precise and controlled movements arising from within the system.");}
			if (Save.card == 8){
				title.setText("Powerful theories that guide extensive research.");}
			if (Save.card == 9){
				title.setText("Any multicelled heterotroph that ingests other organisms or their tissues, develops through a series of embryonic stages, and is motile during part or all of the life cyle.");}
			if (Save.card == 10){
				title.setText("A cell characterized by the presence of a nucleus and other membrane-bound organelles. Eukaryotes can be unicellular (protists) or multicellular (fungi, plants and animals).");}
	}
		
		// Same ten-card pattern as session 1. Only the text differs, so adding a card means adding
		// a branch in every session that needs it.
		if (Save.session == 2){
			
			if (Save.card == 1){
				title.setText("Organisms made up of more than one cell (plants and animals)");}
			if (Save.card == 2){
				title.setText("Organisms that are unable to construct their own food from inorganic sources, and therefore must consume other organisms or organic molecules from the outside environment.");}
			if (Save.card == 3){
				title.setText("A reproductive process that involves two parents that combine their genetic material to produce a new organism, which differs from both parents");}
			if (Save.card == 4){
				title.setText("Capable of movement");}
			if (Save.card == 5){
				title.setText("Assumes natural explanations and testable.");}
			if (Save.card == 6){
				title.setText("A series of steps followed to solve problems including collecting data (observation), formulating a hypothesis, testing the hypothesis (experiment), and stating conclusions.");}
			if (Save.card == 7){
				title.setText("A hypothesis that has been tested with a significant amount of data (closest to truth science gets)");}
			if (Save.card == 8){
				title.setText("What was the name of the ship and voyage that Charles Darwin took to study animal life.");}
			if (Save.card == 9){
				title.setText("The observation of why things change, providing explanation for origins of adaptation.");}
			if (Save.card == 10){
				title.setText("________ means related or from common decent. (dealing with traits)");}
	}
		
		if (Save.session == 3){
			
			if (Save.card == 1){
				title.setText("A chart showing evolutionary relationships as determined by evolutionary systematics.");}
			if (Save.card == 2){
				title.setText("A similarity that comes about separately.");}
			if (Save.card == 3){
				title.setText("A process typically caused by the genetic isolation from a main population resulting in a new genetically distinct species.");}
			if (Save.card == 4){
				title.setText("The formation of a new species as a result of an ancestral population's becoming isolated by a geographic barrier.");}
			if (Save.card == 5){
				title.setText("When a physical barrier that creates large, geographically separated populations that diverge into separate species, that is called..");}
			if (Save.card == 6){
				title.setText("Studies evolution as change in gene frequencies in population.");}
			if (Save.card == 7){
				title.setText("Evolutionary changes in frequencies of different allelic forms of genes.");}
			if (Save.card == 8){
				title.setText("Evolution on a grand scale, Origins of new structures and designs, trends, mass extinctions ect.");}
			if (Save.card == 9){
				title.setText("Selects against extreme phenotypes");}
			if (Save.card == 10){
				title.setText("Phenotypic character shifts in one direction");}
	}
		if (Save.session == 4){
			
			if (Save.card == 1){
				title.setText("Selects against average phenotypes");}
			if (Save.card == 2){
				// The embedded quotes are escaped with backslashes so they appear literally on
				// screen.
				title.setText("__________ described homology as \"the same organ in different organisms under every variety of form and function\"");}
			if (Save.card == 3){
				title.setText("__________Links Macroevolution to microevolution, rates of this and extinction are measured in __________of years.");}
			if (Save.card == 4){
				title.setText("How many dramatic Mass extinctions are we aware of?");}
			if (Save.card == 5){
				title.setText("225 million years ago, half of the families of shallow water invertebrates and 90% of marine invertebrates disappeared. This was called _________");}
			if (Save.card == 6){
				title.setText("65 million years ago Marked the end of the dinosaurs and many other taxa. This was called ____________");}
			if (Save.card == 7){
				title.setText("What are the 2 possible fates that a species can have?");}
			if (Save.card == 8){
				title.setText("Evolutionary change in the timing or rate of an organism's development leading to changes in size and shape");}
			if (Save.card == 9){
				title.setText("The retention in an adult organism of the juvenile features of its evolutionary ancestors.");}
			if (Save.card == 10){
				title.setText("A type of cleavage in which there is incomplete division of yolk-rich egg, characteristic of avian development");}
	}
		if (Save.session == 5){
			
			if (Save.card == 1){
				title.setText("Animals with three germ layers");}
			if (Save.card == 2){
				title.setText("_________ is the scientific study involving naming and classifying biological life.");}
			if (Save.card == 3){
				title.setText("____________ is the scientific study of variation and evolutionary relationships between life forms. Classification is based on evolutionary relationships.");}
			if (Save.card == 4){
				title.setText("Who proposed the Taxonomic system?");}
			if (Save.card == 5){
				title.setText("The discredited, pre-Darwinian notion that species are classes defined by the presence of fixed, unchanging characters shared by all members");}
			if (Save.card == 6){
				title.setText("What concept states a species is a lineage evolving separately from others and with its own unitary evolutionary role and tendencies");}
			if (Save.card == 7){
				title.setText("Defines a species as the smallest group of individuals that share a common ancestor, forming one branch on the tree of life");}
			if (Save.card == 8){
				title.setText("Definition of a species as a population whose members have the potential to interbreed in nature and produce offspring, but are not able to produce offspring with members of other populations.");}
			if (Save.card == 9){
				title.setText("The sequence of events involved in the evolutionary development of a species or taxonomic group of organisms is described as its ________");}
			if (Save.card == 10){
				title.setText("_________ is a species or group of species from an evolutionary lineage that is known to have di- verged before the lineage that includes the species we are studying");}
	}
		if (Save.session == 6){
			
			if (Save.card == 1){
				title.setText("_______ share derived characteristics and form subsets within a larger group.");}
			if (Save.card == 2){
				title.setText("An ancestral or primitive trait. Character that was inherited from a distant or ancient ancestor.");}
			if (Save.card == 3){
				title.setText("What are the 2 main principles in Traditional Evolutionary Taxonomy?");}

			// The blank line above is only spacing; card 4 still follows card 3 in the same
			// session 6 block.
			if (Save.card == 4){
				title.setText("A characteristic reaction and mutual relationship between environment and organism (\"way of life\") demonstrated by a group of evolutionarily related organism");}
			if (Save.card == 5){
				title.setText("The word ___________ is Pertaining to a taxon derived from a single ancestral species that gave rise to no species in any other taxa.");}
			if (Save.card == 6){
				title.setText("The word ___________ is pertaining to a grouping of species that consists of an ancestral species and some, but not all, of its descendants.");}
			if (Save.card == 7){
				title.setText("What are the two major groups of triploblastic animals (bilateral)?");}
			if (Save.card == 8){
				title.setText("what are the four identification characteristics that protostomes and deuterostome groups have?");}
			if (Save.card == 9){
				title.setText("_______ is the fluid filled cavity completely lined or surrounded by mesoderm.");}
			if (Save.card == 10){
				title.setText("What are the 3 Germ Layers?");}
	}
		if (Save.session == 7){
			
			if (Save.card == 1){
				title.setText("what is it called when a coelom is formed by the splitting of embryonic mesoderm?");}
			if (Save.card == 2){
				title.setText("This is formed by Schizocoely or enterocoely.");}
			if (Save.card == 3){
				title.setText("The method by witch the coelom forms is what type of character?");}
			if (Save.card == 4){
				title.setText("Upon completion of coelom formation the body has _____ tissue layers and _____ cavities.");}
			if (Save.card == 5){
				title.setText("What is it called when Mesodermal cells completely fill the blastocoel and gut is the only body cavity?");}
			if (Save.card == 6){
				title.setText("________ = Correspondence of size and shape of parts on opposite sides of a median plane.");}
			if (Save.card == 7){
				title.setText("_________ Animals have no general body plan, these animals have no definite shape.");}
			if (Save.card == 8){
				title.setText("Can be divided into equal parts around a central axis. This is called ___________ symmetry.");}
			if (Save.card == 9){
				title.setText("_________ symmetry means that the organism can be divided along a sagittal plane into two mirror portions (right and left halves).");}
			if (Save.card == 10){
				title.setText("What are the 4 types of tissues and a one word definition of there function.");}
	}
		if (Save.session == 8){
		
			if (Save.card == 1){
				title.setText("What is the smallest unit of life?");}
			if (Save.card == 2){
				title.setText("Cells grouped together to perform a similar function is called a __________.");}
			if (Save.card == 3){
				title.setText("Tissues are assembled into larger functional units called ___________.");}
			if (Save.card == 4){
				title.setText("Organs work together to perform a common function, this higher level of organization is called a/an______________");}
			if (Save.card == 5){
				title.setText("Heterotrophs that feed on visible particles are ___________ or __________ feeders.");}
			if (Save.card == 6){
				title.setText("Heterotrophs that ingest soluble food are ____________ or _________ feeders.");}
			if (Save.card == 7){
				title.setText("Amebas extend their ___________ to move.");}
			if (Save.card == 8){
				title.setText("______ are thin, pointed pseudopodia that contain a central longitudinal filament of microtubules called an axoneme");}
			if (Save.card == 9){
				title.setText("Amebas that make shells are called__________.");}
			if (Save.card == 10){
				title.setText("Some amebas aggregate and move as a unit; this movement is called the ____________");}
	}
		
		// Sessions 9 and 10 close their blocks at the same indentation as the body. The structure
		// is still one if per session.
		if (Save.session == 9){
			
			if (Save.card == 1){
				title.setText("________ are thin extensions, usually branching, and containing only ectoplasm.");}
			if (Save.card == 2){
				title.setText("_______ are long branching pseudopodia that protrude through the shell pores of foraminifera to form a network used in food capture.");}
			if (Save.card == 3){
				title.setText("______ is an extension of ectoplasm; endoplasm flows into it, becomes gel-like ectoplasm which anchors cell");}
			if (Save.card == 4){
				title.setText("A___________ is a membrane-bound organelle of ciliates, trichomonads and fungi which produces molecular hydrogen and ATP.");}
			if (Save.card == 5){
				title.setText("_________ contain masses of circular DNA molecules and work in association with a kinetosome, an organelle at the base of a flagellum.");}
			if (Save.card == 6){
				title.setText("Golgi complexes are also called ____________.");}
			if (Save.card == 7){
				title.setText("Mouth-like opening in ciliates/protozoa.");}
			if (Save.card == 8){
				title.setText("Functions as expulsion of waste sites in some protozoa, anus, also called a cytoproct.");}
			if (Save.card == 9){
				title.setText("When gametes all look alike they are called ___________. when dissimilar (most species) it is called ____________.");}
			if (Save.card == 10){
				title.setText("Fertilization of an individual gamete by another is called ________");}
		}
		
		if (Save.session == 10){
			
			if (Save.card == 1){
				title.setText("Gametic nuclei arising by meiosis and forming a zygote within the same organism that produced them is a process called_______");}
			if (Save.card == 2){
				title.setText("__________ is to form a protective capsule (cyst) allows survival under adverse conditions.");}
			if (Save.card == 3){
				title.setText("The rodlike support structure found in some flagellates is called an _________");}
			if (Save.card == 4){
				title.setText("The cell structure that collects extra water from the cytoplasm and then expels it from the cell is called a ____________");}
			if (Save.card == 5){
				title.setText("In a paramecium the ___________ is a depression that runs obliquely backward on the ventral side.");}
			if (Save.card == 6){
				title.setText("_________ is a clear elastic membrane that may be ornamented by ridges or papilla-like projections (paramecium)");}
			if (Save.card == 7){
				title.setText("A form of asexual reproduction in single-celled organisms by which one cell divides into two cells of the same size. This is called ____________");}
			if (Save.card == 8){
				title.setText("__________ is when the sporozoites undergo schizogony in liver cells and produce thousand of progeny which infect red blood cells.");}
			if (Save.card == 9){
				title.setText("_______ are tiny ciliated animals ranging in size from only .5 mm to 7mm in length. Close to microscopic. Exists within the cephalopod molluscs.");}
			if (Save.card == 10){
				title.setText("_________ are tiny and flat animals that move by ciliary motion; platyhelminthes, rotifera, micrognathozoa");}
		}
		
		// Reassigned on every creation, so the static field follows the newest question screen.
		// onDestroy clears it only if it still refers to this screen's banner.
		adView = findViewById( R.id.adView );
		// addTestDevice with DEVICE_ID_EMULATOR marks the emulator as a test device, so requests
		// from it get test ads. Physical devices send an ordinary request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		// Loading is asynchronous. The banner fills in later, independently of the visibility set
		// through handler.
		adView.loadAd( adRequest );

		// Only queues SHOW_ADS. On the UI thread the banner becomes visible after onCreate
		// returns, when the looper reaches the message, not inside this call.
		showAds( true );	
		// Calls LoadingActivity's static showAds2 twice in a row, true first and then false; the
		// order of the two calls is kept as written.
		LoadingActivity.showAds2( true );
		LoadingActivity.showAds2( false );
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Every card from 1 to 10 takes the same action: it opens the Save.activity_info screen
		// and finishes this one. Save.card is left unchanged for that next screen. Any other card
		// value makes the touch do nothing.
		if (Save.card == 1){	
				// new Intent(String) builds an intent by action name. It must match an activity
				// declared in the manifest, or startActivity throws ActivityNotFoundException.
				startActivity (new Intent (Save.activity_info));
				// Finishing removes this screen from the back stack, so leaving the info screen
				// does not return to this prompt.
				finish();
		}
		else if (Save.card == 2){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 3){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 4){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 5){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 6){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 7){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 8){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 9){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		else if (Save.card == 10){
			startActivity (new Intent (Save.activity_info));
			finish();
		}
		// Returning false does not consume the event, so it goes on to the view's own
		// onTouchEvent. The branch above runs for whatever action arrives, such as DOWN or UP, so
		// the launch can be triggered on the first event of a touch.
		return false;

	}
	/**
	 * Adds nothing beyond the superclass; the banner keeps whatever visibility was last set
	 * through handler.
	 */
	public void onResume() {
		super.onResume();
		
	}

	public void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		// The comparison below uses reference identity. A newer instance's onCreate may already
		// have stored its own banner, and that one must survive this screen's teardown.
		super.onDestroy();
		// Let go of this screen's banner, unless a newer question screen has already taken its place
		if ( adView == findViewById( R.id.adView ) ) adView = null;
	}
	/**
	 * Back resets the shared card number to 1 before returning to the main screen. The next
	 * question screen therefore shows card 1 unless something sets Save.card first. Finishing
	 * keeps this screen off the stack, the same as a touch.
	 */
	public void onBackPressed() {

		
		Save.card = 1;
		startActivity (new Intent (Save.activity_main));
		finish();
	}
	
	/**
	 * Static, so other classes can call it without an instance. It only queues a message; the
	 * visibility change happens when handler processes it, and adView must still be assigned at
	 * that moment.
	 */
	public static void showAds( boolean show ) {
		handler.sendEmptyMessage( ( show ? SHOW_ADS : HIDE_ADS ) );
	}
	
	
}
