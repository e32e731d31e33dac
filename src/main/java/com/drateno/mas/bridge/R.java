package com.drateno.mas.bridge;

public final class R {
    public static final class attr {
        public static final int freezesAnimation = 2130771970;
        public static final int gifSource = 2130771968;
        public static final int isOpaque = 2130771969;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
    }

    public static final class id {
        public static final int unitySurfaceView = 2131165184;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }

    public static final class raw {
        public static final int drateno_games_config = 2131034112;
    }

    public static final class string {
        public static final int app_name = 2131230720;
        public static final int game_view_content_description = 2131230721;
    }

    public static final class style {
        public static final int BaseGameTheme = 2131099648;
        public static final int BaseUnityTheme = 2131099652;
        public static final int GameTheme = 2131099649;
        public static final int GameTheme_Translucent = 2131099650;
        public static final int UnityThemeSelector = 2131099651;
        public static final int UnityThemeSelector_Translucent = 2131099653;
    }

    public static final class xml {
        public static final int network_security_config = 2130968576;
        public static final int drateno_backup_rules = 2130968577;
    }

    public static final class styleable {
        public static final int[] GifTextureView = {2130771968, 2130771969};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {2130771970};
        public static final int GifView_freezesAnimation = 0;
    }
}
