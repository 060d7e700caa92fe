/*
 * Builds the data binding object for an inflated layout. The layout id picks one of fourteen
 * binding classes. The root view's tag must then equal that layout's "layout/<name>_0" string
 * before the binding is made. An unlisted layout id yields null, while a listed id whose tag
 * differs or is absent throws. No state is kept between calls.
 */
package androidx.databinding;

import android.view.View;

import com.iwara.lsxx.R;

import flc.ast.databinding.ActivityAddScriptBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMoreListBindingImpl;
import flc.ast.databinding.ActivityParkBindingImpl;
import flc.ast.databinding.ActivityVideoPlayBindingImpl;
import flc.ast.databinding.FragmentParkBindingImpl;
import flc.ast.databinding.FragmentScriptBindingImpl;
import flc.ast.databinding.FragmentTutorialBindingImpl;
import flc.ast.databinding.ItemHeaderBindingImpl;
import flc.ast.databinding.ItemHomeHotBindingImpl;
import flc.ast.databinding.ItemHomeSelectedBindingImpl;
import flc.ast.databinding.ItemScriptBindingImpl;
import flc.ast.databinding.ItemTutorialNewBindingImpl;
import flc.ast.databinding.ItemTutorialSuggestBindingImpl;

/**
 * The layout-to-binding map that the data binding compiler generates for this app: each layout
 * with a binding, by its id and the tag of its root view, gives its *BindingImpl.
 */
public class DataBinderMapperImpl {

    /**
     * The view passed must be the layout's root, since only its own tag is read. The component is
     * handed unchanged to the chosen binding's constructor.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once before the switch, so the same value is compared and, on failure, reported in
        // the message.
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.activity_add_script:
                // Calling equals on the constant keeps a null tag from throwing here; it simply
                // fails the match and falls through to the break.
                if ("layout/activity_add_script_0".equals(tag)) {
                    return new ActivityAddScriptBindingImpl(component, view);
                }
                break;
            case R.layout.activity_home:
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                break;
            case R.layout.activity_more_list:
                if ("layout/activity_more_list_0".equals(tag)) {
                    return new ActivityMoreListBindingImpl(component, view);
                }
                break;
            case R.layout.activity_park:
                if ("layout/activity_park_0".equals(tag)) {
                    return new ActivityParkBindingImpl(component, view);
                }
                break;
            case R.layout.activity_video_play:
                if ("layout/activity_video_play_0".equals(tag)) {
                    return new ActivityVideoPlayBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_park:
                if ("layout/fragment_park_0".equals(tag)) {
                    return new FragmentParkBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_script:
                if ("layout/fragment_script_0".equals(tag)) {
                    return new FragmentScriptBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_tutorial:
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new FragmentTutorialBindingImpl(component, view);
                }
                break;
            case R.layout.item_header:
                if ("layout/item_header_0".equals(tag)) {
                    return new ItemHeaderBindingImpl(component, view);
                }
                break;
            case R.layout.item_home_hot:
                if ("layout/item_home_hot_0".equals(tag)) {
                    return new ItemHomeHotBindingImpl(component, view);
                }
                break;
            case R.layout.item_home_selected:
                if ("layout/item_home_selected_0".equals(tag)) {
                    return new ItemHomeSelectedBindingImpl(component, view);
                }
                break;
            case R.layout.item_script:
                if ("layout/item_script_0".equals(tag)) {
                    return new ItemScriptBindingImpl(component, view);
                }
                break;
            case R.layout.item_tutorial_new:
                if ("layout/item_tutorial_new_0".equals(tag)) {
                    return new ItemTutorialNewBindingImpl(component, view);
                }
                break;
            case R.layout.item_tutorial_suggest:
                if ("layout/item_tutorial_suggest_0".equals(tag)) {
                    return new ItemTutorialSuggestBindingImpl(component, view);
                }
                break;
            // Only ids missing from every case get here, and they return null without looking at
            // the tag.
            default:
                return null;
        }
        // Reached only through a break, that is, for a known layout whose root tag didn't match.
        // For example, activity_home with a root tagged null reports "Received: null".
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
