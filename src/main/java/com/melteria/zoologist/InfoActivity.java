/*
 * Shows the answer for one flashcard, picked from the shared Save.session and Save.card values,
 * with a banner ad below it, and moves the user on when the screen is touched. onCreate reads Save
 * to set the text and loads the banner. onTouch advances Save.card and reopens the session screen,
 * or after card 10 resets the card and returns to the main screen. The banner sits in a static
 * field that the static handler shows or hides, so showAds only posts a message and the visibility
 * change lands when the handler processes it.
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
 * Registers itself as the touch listener of the home view, so touching that view drives the card
 * flow in onTouch.
 */
public class InfoActivity extends Activity implements View.OnTouchListener 
{
	/**
	 * Set in onCreate from the layout and only used to attach the touch listener.
	 */
	MyHomeView myHomeView;

	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // The title bar has to be dropped before setContentView, because Android rejects
	    // requestWindowFeature once content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    setContentView(R.layout.activity_info);
	    
		// The layout must hold a MyHomeView with id home, or setOnTouchListener is called on null
		// and throws.
		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
		
		final TextView textView = findViewById(R.id.TextView02);
		// Fixed black text, whatever colour the theme would give.
		textView.setTextColor(Color.BLACK);
		
		   // Ten sessions of ten cards: the session block picks the set and the card number picks
		   // the answer, e.g. session 3, card 4 shows "Allopatric speciation". The ifs are not
		   // chained with else, but only one can match since both values are single ints. Values
		   // outside 1 to 10 match nothing and leave the layout's own text.
		   if(Save.session == 1)
		   {
			   if(Save.card == 1){
				   textView.setText("Zoology");
			   }
			   if(Save.card == 2){
				   textView.setText("Reproduction");
			   }
			   if(Save.card == 3){
				   textView.setText("Chemical uniqueness");
			   }
			   if(Save.card == 4){
				   textView.setText("Development");
			   }
			   if(Save.card == 5){
				   textView.setText("Metabolism");
			   }
			   if(Save.card == 6){
				   textView.setText("Environmental interaction");
			   }
			   if(Save.card == 7){
				   textView.setText("Movement");
			   }
			   if(Save.card == 8){
				   textView.setText("Paradigms");
			   }
			   if(Save.card == 9){
				   textView.setText("Animals");
			   }
			   if(Save.card == 10){
				   textView.setText("Eukaryotic");
			   }
        }
            // The same ten-way pattern repeats for sessions 2 to 10, so a card number alone means
            // nothing: card 1 reads "Multi-cellular" here but "Zoology" in session 1.
            if(Save.session == 2)
            {
            	if(Save.card == 1){
					textView.setText("Multi-cellular");
				}
				if(Save.card == 2){
					textView.setText("Heterotrophic");
				}
				if(Save.card == 3){
					textView.setText("Sexual reproduction");
				}
				if(Save.card == 4){
					textView.setText("Motile");
				}
				if(Save.card == 5){
					textView.setText("Science");
				}
				if(Save.card == 6){
					textView.setText("Scientific method");
				}
				if(Save.card == 7){
					textView.setText("Theory");
				}
				if(Save.card == 8){
					textView.setText("HMS Beagle. The 5 Year Voyage.");
				}
				if(Save.card == 9){
					textView.setText("Darwins Evolutionary Theory Of Natural Selection.");
				}
				if(Save.card == 10){
					textView.setText("Homologus");
				}
            }
            if(Save.session == 3)
            {
            	if(Save.card == 1){
					textView.setText("Phylogenetic Tree");
				}
				if(Save.card == 2){
					textView.setText("Analogy");
				}
				if(Save.card == 3){
					textView.setText("Speciation");
				}
				if(Save.card == 4){
					textView.setText("Allopatric speciation");
				}
				if(Save.card == 5){
					textView.setText("Vicariant speciation");
				}
				if(Save.card == 6){
					textView.setText("Population Genetics");
				}
				if(Save.card == 7){
					textView.setText("Microevolution");
				}
				if(Save.card == 8){
					textView.setText("Macroevolution");
				}
				if(Save.card == 9){
					textView.setText("Stabilizing selection");
				}
				if(Save.card == 10){
					textView.setText("Directional selection");
				}
            }
            if(Save.session == 4)
            {
            	if(Save.card == 1){
					textView.setText("Disruptive Selection");
				}
				if(Save.card == 2){
					textView.setText("Richard Owen");
				}
				if(Save.card == 3){
					textView.setText("Speciation , Millions");
				}
				if(Save.card == 4){
					textView.setText("Five");
				}
				if(Save.card == 5){
					textView.setText("The Permian Extinction");
				}
				if(Save.card == 6){
					textView.setText("The Cretaceous Extinction");
				}
				if(Save.card == 7){
					textView.setText("Become extinct or give rise to a new species");
				}
				if(Save.card == 8){
					textView.setText("Heterochrony");
				}
				if(Save.card == 9){
					textView.setText("Paedomorphosis");
				}
				if(Save.card == 10){
					textView.setText("Meroblastic Cleavage");
				}
            }
            if(Save.session == 5)
            {
            	if(Save.card == 1){
					textView.setText("Triploblasts");
				}
				if(Save.card == 2){
					textView.setText("Taxonomy");
				}
				if(Save.card == 3){
					textView.setText("Systematics");
				}
				if(Save.card == 4){
					textView.setText("Carolus Linnaeus in his publication Systema Naturae");
				}
				if(Save.card == 5){
					textView.setText("Typological species concept");
				}
				if(Save.card == 6){
					textView.setText("Evolutionary Species concept");
				}
				if(Save.card == 7){
					textView.setText("Phylogenic species concept");
				}
				if(Save.card == 8){
					textView.setText("Biological species concept");
				}
				if(Save.card == 9){
					textView.setText("Phylogeny");
				}
				if(Save.card == 10){
					textView.setText("An Outgroup");
				}
            }
            if(Save.session == 6)
            {
            	if(Save.card == 1){
					textView.setText("Clades");
				}
				if(Save.card == 2){
					textView.setText("Pleisomorphy");
				}
				if(Save.card == 3){
					textView.setText("Common descent, Amount of adaptive evolutionary change");
				}
				if(Save.card == 4){
					textView.setText("Adaptive Zone");
				}
				if(Save.card == 5){
					textView.setText("Monophyletic");
				}
				if(Save.card == 6){
					textView.setText("Paraphyletic");
				}
				if(Save.card == 7){
					textView.setText("Protostomes and Deuterostomes");
				}
				if(Save.card == 8){
					textView.setText("Cleavage patterns, Fate of blastopore, Mesoderm formation, Coelom formation");
				}
				if(Save.card == 9){
					textView.setText("Coelom");
				}
				if(Save.card == 10){
					textView.setText("Ectoderm, Endoderm, Mesoderm");
				}
            }	
            if(Save.session == 7)
            {
            	if(Save.card == 1){
					textView.setText("Schizocoely");
				}
				if(Save.card == 2){
					textView.setText("Coelomic cavity");
				}
				if(Save.card == 3){
					textView.setText("Inherited");
				}
				if(Save.card == 4){
					textView.setText("3 Tissue layer, 2 Cavities");
				}
				if(Save.card == 5){
					textView.setText("Acoelomate Plan");
				}
				if(Save.card == 6){
					textView.setText("Symmetry");
				}
				if(Save.card == 7){
					textView.setText("Asymmetrical");
				}
				if(Save.card == 8){
					textView.setText("Radial");
				}
				if(Save.card == 9){
					textView.setText("Bilateral");
				}
				if(Save.card == 10){
					textView.setText("Epithelia- Lining, Nervous- Control, Muscular - Movement, Connective -Support");
				}
            }
            if(Save.session == 8)
            {
            	if(Save.card == 1){
					textView.setText("Cells");
				}
				if(Save.card == 2){
					textView.setText("Tissue");
				}
				if(Save.card == 3){
					textView.setText("Organs");
				}
				if(Save.card == 4){
					textView.setText("Organ System");
				}
				if(Save.card == 5){
					textView.setText("Phagotrophs or Holozoic");
				}
				if(Save.card == 6){
					textView.setText("Osmotrophs or Saprozoic");
				}
				if(Save.card == 7){
					textView.setText("Pseudopodia");
				}
				if(Save.card == 8){
					textView.setText("Axopodia");
				}
				if(Save.card == 9){
					textView.setText("Testate");
				}
				if(Save.card == 10){
					textView.setText("Limax Form");
				}
            }
            if(Save.session == 9)
            {
            	if(Save.card == 1){
					textView.setText("Filopodia");
				}
				if(Save.card == 2){
					textView.setText("Reticulopodia");
				}
				if(Save.card == 3){
					textView.setText("Hyaline Cap");
				}
				if(Save.card == 4){
					textView.setText("Hydrogenosome");
				}
				if(Save.card == 5){
					textView.setText("Kinetoplasts");
				}
				if(Save.card == 6){
					textView.setText("Dictyosomes");
				}
				if(Save.card == 7){
					textView.setText("Cytosome");
				}
				if(Save.card == 8){
					textView.setText("Cytopyge");
				}
				if(Save.card == 9){
					textView.setText("Isogametes, Anisogametes");
				}
				if(Save.card == 10){
					textView.setText("Syngamy");
				}
            }
            if(Save.session == 10)
            {
            	if(Save.card == 1){
					textView.setText("Autogamy");
				}
				if(Save.card == 2){
					textView.setText("Encysment");
				}
				if(Save.card == 3){
					textView.setText("Axostyle");
				}
				if(Save.card == 4){
					textView.setText("Contractile Vacuole");
				}
				if(Save.card == 5){
					textView.setText("Oral Groove");
				}
				if(Save.card == 6){
					textView.setText("Pellicle");
				}
				if(Save.card == 7){
					textView.setText("Binary fission");
				}
				if(Save.card == 8){
					textView.setText("Merozoites");
				}
				if(Save.card == 9){
					textView.setText("Mesozoa");
				}
				if(Save.card == 10){
					textView.setText("Platyzoa");
				}
            }
            
            // adView is the static field, so this points it at this screen's banner and any older
            // InfoActivity still alive loses its reference.
            adView = this.findViewById(R.id.adView);
                    
            // The emulator is registered as a test device, so runs on an emulator get test ads
            // rather than live ones.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            
            adView.loadAd(adRequest);
            // Only queues a SHOW_ADS message; the banner turns visible when the handler processes
            // it, not during this call.
            showAds(true); 
	}

	/**
	 * Cards 1 to 9 bump Save.card and reopen the session screen, e.g. card 4 becomes 5; card 10
	 * wraps to 1 and goes to the main screen instead. Any other card value does nothing. finish()
	 * takes this screen off the back stack after each move.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (Save.card == 1) {
			
			Save.card = Save.card + 1;
			// Intent(String) treats the stored class name as an action, so the target activity has
			// to declare that action in an intent filter.
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 2) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 3) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 4) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 5) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 6) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 7) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 8) {
			
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 9) {
	
			Save.card = Save.card + 1;
			startActivity(new Intent(Save.activity_session)); //go to the specified screen
			finish();
			
		} else if (Save.card == 10) {
	
			// The counter is reset before leaving, so the next session opened starts again at card
			// 1.
			Save.card = 1;
			startActivity(new Intent(Save.activity_main)); //go to the specified screen
			finish();
			
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
	
	/**
	 * onResume and onPause add nothing beyond the Activity defaults.
	 */
	@Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Let go of this screen's banner, unless a newer answer screen has already taken its place
        if (adView == findViewById(R.id.adView)) adView = null;
    }
    
    // Create handler
    protected static Handler handler = new Handler(){
	    
         // Runs on the Looper of the thread that first loaded this class, since the handler was
         // built with the no-argument constructor.
         @Override
         public void handleMessage(Message msg){
         // HIDE_ADS hides the banner without keeping its space and SHOW_ADS makes it visible. Both
         // act on whatever the static adView holds when the message is handled, not when it was
         // sent.
         switch(msg.what){
            case HIDE_ADS:
               adView.setVisibility(View.GONE);
            break;
            // ---
            case SHOW_ADS:
               adView.setVisibility(View.VISIBLE);
            break;
            }
         }
     };
    
    public interface IActivityRequestHandler{
        public void showAds(boolean show);
     }
    
    /**
     * Message codes for handler; showAds maps true to SHOW_ADS and false to HIDE_ADS.
     */
    private final static int HIDE_ADS=0;
    private final static int SHOW_ADS=1;
     /**
      * Static, so it points at the banner of the most recently created InfoActivity while it lives.
      */
     public static AdView adView;
     

     /**
      * Back leaves Save.card unchanged and always reopens the session screen instead of popping
      * the back stack.
      */
     @Override
     public void onBackPressed() {
     	startActivity(new Intent(Save.activity_session)); //go to the specified screen
     	finish();
     }
    
     // Show or hide the banner ad on the main thread
     public static void showAds(boolean show){
        // Can be called from any thread; the visibility change itself happens on the handler's
        // thread.
        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
     }

}
