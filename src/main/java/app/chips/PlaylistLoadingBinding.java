/*
 * Lazily called binder for PlaylistLoadingView: invoke finds its animation and title views and
 * wraps them with the view in a LottieViewHolder, or fails naming the missing view.
 */
package app.chips;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.norvinia.base.custom_views.PlaylistLoadingView;
import com.norvinia.mobile.R;

import app.viewholder.LottieViewHolder;

public final class PlaylistLoadingBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final PlaylistLoadingView playlistLoadingView;
  
  public PlaylistLoadingBinding(PlaylistLoadingView playlistLoadingView) {
    super(0);
    this.playlistLoadingView = playlistLoadingView;
  }
  
  @Override
  public Object invoke() {
    int i;
    // i always holds the id being looked up, so the exception names the first view not found; if
    // animationView exists but titleTextView does not, the message names titleTextView.
    i = R.id.animationView;
    LottieAnimationView lottieAnimationView = (LottieAnimationView)this.playlistLoadingView.findViewById(R.id.animationView);
    if (lottieAnimationView != null) {
      i = R.id.titleTextView;
      TextView textView = (TextView)this.playlistLoadingView.findViewById(R.id.titleTextView);
      if (textView != null)
        return new LottieViewHolder(this.playlistLoadingView, lottieAnimationView, textView); 
    } 
    String str = this.playlistLoadingView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
