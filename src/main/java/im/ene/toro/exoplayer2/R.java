package im.ene.toro.exoplayer2;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ad_marker_color = 2130968622;
        public static final int ad_marker_width = 2130968623;
        public static final int bar_height = 2130968699;
        public static final int buffered_color = 2130968739;
        public static final int controller_layout_id = 2130968993;
        public static final int default_artwork = 2130969043;
        public static final int extension_mode = 2130969161;
        public static final int fastforward_increment = 2130969181;
        public static final int hide_on_touch = 2130969286;
        public static final int layoutManager = 2130969385;
        public static final int played_color = 2130969828;
        public static final int player_layout_id = 2130969829;
        public static final int resize_mode = 2130969884;
        public static final int reverseLayout = 2130969887;
        public static final int rewind_increment = 2130969888;
        public static final int scrubber_disabled_size = 2130969926;
        public static final int scrubber_dragged_size = 2130969927;
        public static final int scrubber_enabled_size = 2130969929;
        public static final int show_timeout = 2130970020;
        public static final int spanCount = 2130970081;
        public static final int stackFromEnd = 2130970092;
        public static final int surface_type = 2130970161;
        public static final int touch_target_height = 2130970332;
        public static final int tx2_resizeMode = 2130970355;
        public static final int tx2_surfaceType = 2130970356;
        public static final int use_artwork = 2130970374;
        public static final int use_controller = 2130970375;

        private attr() {
        }
    }

    public static final class bool {
        public static final int use_texture_view;

        static {
            use_texture_view = 2131034121;
        }

        private bool() {
        }
    }

    public static final class color {
        public static final int exo_edit_mode_background_color = 2131099886;

        private color() {
        }
    }

    public static final class dimen {
        public static final int exo_media_button_height = 2131166233;
        public static final int exo_media_button_width = 2131166234;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166334;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166335;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166336;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int exo_controls_fastforward = 2131231907;
        public static final int exo_controls_next = 2131231910;
        public static final int exo_controls_pause = 2131231911;
        public static final int exo_controls_play = 2131231912;
        public static final int exo_controls_previous = 2131231913;
        public static final int exo_controls_rewind = 2131231917;
        public static final int exo_edit_mode_logo = 2131231921;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Default = 2131361804;
        public static final int SurfaceView = 2131361838;
        public static final int TextureView = 2131361841;
        public static final int auto = 2131362087;
        public static final int exo_artwork = 2131362697;
        public static final int exo_content_frame = 2131362704;
        public static final int exo_controller_placeholder = 2131362706;
        public static final int exo_duration = 2131362708;
        public static final int exo_ffwd = 2131362712;
        public static final int exo_next = 2131362719;
        public static final int exo_overlay = 2131362722;
        public static final int exo_pause = 2131362723;
        public static final int exo_play = 2131362724;
        public static final int exo_position = 2131362727;
        public static final int exo_prev = 2131362728;
        public static final int exo_progress = 2131362729;
        public static final int exo_rew = 2131362732;
        public static final int exo_shutter = 2131362737;
        public static final int exo_subtitles = 2131362740;
        public static final int fill = 2131362774;
        public static final int fit = 2131362793;
        public static final int fixedHeight = 2131362801;
        public static final int fixedWidth = 2131362802;
        public static final int fixed_height = 2131362803;
        public static final int fixed_width = 2131362804;
        public static final int item_touch_helper_previous_elevation = 2131363205;
        public static final int none = 2131363623;
        public static final int off = 2131363647;
        public static final int on = 2131363656;
        public static final int prefer = 2131363788;
        public static final int surface_view = 2131364341;
        public static final int texture_view = 2131364432;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951773;
        public static final int error_drm_not_supported;
        public static final int error_drm_unknown;
        public static final int error_drm_unsupported_scheme;
        public static final int error_instantiating_decoder;
        public static final int error_no_decoder;
        public static final int error_no_secure_decoder;
        public static final int error_querying_decoders;
        public static final int error_unsupported_audio;
        public static final int error_unsupported_video;
        public static final int exo_controls_fastforward_description = 2131952173;
        public static final int exo_controls_next_description = 2131952177;
        public static final int exo_controls_pause_description = 2131952180;
        public static final int exo_controls_play_description = 2131952181;
        public static final int exo_controls_previous_description = 2131952184;
        public static final int exo_controls_rewind_description = 2131952188;
        public static final int exo_controls_stop_description = 2131952194;

        static {
            error_drm_not_supported = 2131952154;
            error_drm_unknown = 2131952155;
            error_drm_unsupported_scheme = 2131952156;
            error_instantiating_decoder = 2131952158;
            error_no_decoder = 2131952159;
            error_no_secure_decoder = 2131952160;
            error_querying_decoders = 2131952161;
            error_unsupported_audio = 2131952162;
            error_unsupported_video = 2131952163;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int ExoMediaButton = 2132017478;
        public static final int ExoMediaButton_FastForward = 2132017479;
        public static final int ExoMediaButton_Next = 2132017480;
        public static final int ExoMediaButton_Pause = 2132017481;
        public static final int ExoMediaButton_Play = 2132017482;
        public static final int ExoMediaButton_Previous = 2132017483;
        public static final int ExoMediaButton_Rewind = 2132017484;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AspectRatioFrameLayout_resize_mode = 0;
        public static final int DefaultTimeBar_ad_marker_color = 0;
        public static final int DefaultTimeBar_ad_marker_width = 1;
        public static final int DefaultTimeBar_bar_gravity = 2;
        public static final int DefaultTimeBar_bar_height = 3;
        public static final int DefaultTimeBar_buffered_color = 4;
        public static final int DefaultTimeBar_played_ad_marker_color = 5;
        public static final int DefaultTimeBar_played_color = 6;
        public static final int DefaultTimeBar_scrubber_color = 7;
        public static final int DefaultTimeBar_scrubber_disabled_size = 8;
        public static final int DefaultTimeBar_scrubber_dragged_size = 9;
        public static final int DefaultTimeBar_scrubber_drawable = 10;
        public static final int DefaultTimeBar_scrubber_enabled_size = 11;
        public static final int DefaultTimeBar_touch_target_height = 12;
        public static final int DefaultTimeBar_unplayed_color = 13;
        public static final int ExoPlayerView_controller_layout_id = 0;
        public static final int ExoPlayerView_default_artwork = 1;
        public static final int ExoPlayerView_extension_mode;
        public static final int ExoPlayerView_fastforward_increment = 3;
        public static final int ExoPlayerView_hide_on_touch = 4;
        public static final int ExoPlayerView_player_layout_id = 5;
        public static final int ExoPlayerView_resize_mode = 6;
        public static final int ExoPlayerView_rewind_increment = 7;
        public static final int ExoPlayerView_show_timeout = 8;
        public static final int ExoPlayerView_surface_type = 9;
        public static final int ExoPlayerView_use_artwork = 10;
        public static final int ExoPlayerView_use_controller = 11;
        public static final int ExoVideoView_tx2_resizeMode;
        public static final int ExoVideoView_tx2_surfaceType;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] AspectRatioFrameLayout = {2130969884};
        public static final int[] DefaultTimeBar = {2130968622, 2130968623, 2130968698, 2130968699, 2130968739, 2130969827, 2130969828, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130970332, 2130970366};
        public static final int[] ExoPlayerView = {2130968993, 2130969043, 2130969161, 2130969181, 2130969286, 2130969829, 2130969884, 2130969888, 2130970020, 2130970161, 2130970374, 2130970375};
        public static final int[] ExoVideoView = {2130970355, 2130970356};
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969385, 2130969887, 2130970081, 2130970092};

        static {
            ExoPlayerView_extension_mode = 2;
            ExoVideoView_tx2_resizeMode = 0;
            ExoVideoView_tx2_surfaceType = 1;
        }

        private styleable() {
        }
    }
}
