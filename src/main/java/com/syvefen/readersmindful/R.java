package com.syvefen.readersmindful;

public final class R {

	// a resource class for accessing resources in code

	private R() {}

	public static final class drawable {
		private drawable() {}
		public static int ic_launcher_background = 2130968583;
		public static int ic_launcher_foreground = 2130968584;

		public static int ic_bell = 2130968576;
	}

	public static final class raw {
		private raw() {}
		// Bundled bells
		public static int bell_eflat = 2131296256;
		public static int bell_enpleineconscience = 2131296258;
		public static int bell_gong = 2131296260;
		public static int bell_satipanya = 2131296262;
		public static int bell_singing = 2131296264;
		// Single-bowl variants
		public static int bell_eflat_one = 2131296257;
		public static int bell_enpleineconscience_one = 2131296259;
		public static int bell_gong_one = 2131296261;
		public static int bell_satipanya_one = 2131296263;
		public static int bell_singing_one = 2131296265;
	}

	public static final class layout {
		private layout() {}
		public static int widget_mindful = 2131165193;
	}

	public static final class string {
		private string() {}
		public static int app_name = 2131361796;
		public static int app_title = 2131361797;
		public static int action_ok = 2131361794;
		public static int action_cancel = 2131361793;
		public static int delete = 2131361827;
		public static int change_time = 2131361815;
		public static int until = 2131361885;
		public static int every_minutes = 2131361829;
		public static int bowl = 2131361801;
		public static int bowl_hint = 2131361805;
		public static int bowl_eflat = 2131361802;
		public static int bowl_enpleineconscience = 2131361803;
		public static int bowl_gong = 2131361804;
		public static int bowl_satipanya = 2131361806;
		public static int bowl_singing = 2131361807;
		public static int rang = 2131361859;
		public static int on = 2131361856;
		public static int off = 2131361855;
		public static int turn_on = 2131361884;
		public static int turn_off = 2131361883;
		public static int listen = 2131361843;
		public static int next_bowl = 2131361849;
		public static int custom_sound = 2131361822;
		public static int custom_sound_hint = 2131361823;
		public static int custom_sound_hint_set = 2131361824;
		public static int pick_another_file = 2131361858;
		public static int use_this_sound = 2131361886;
		public static int font = 2131361836;
		public static int font_sans = 2131361838;
		public static int font_serif = 2131361839;
		public static int font_mono = 2131361837;
		public static int colours = 2131361820;
		public static int theme_light = 2131361879;
		public static int theme_dark = 2131361878;
		public static int text_size = 2131361877;
		public static int size_small = 2131361867;
		public static int size_medium = 2131361866;
		public static int size_large = 2131361865;
		public static int settings = 2131361864;
		public static int about = 2131361792;
		public static int credits = 2131361821;
		public static int minutes = 2131361845;
		public static int min = 2131361844;
		public static int new_time = 2131361847;
		public static int new_time_title = 2131361848;
		public static int schedule_hint = 2131361862;
		public static int f_schedule = 2131361834;
		public static int f_period = 2131361832;
		public static int f_interval = 2131361830;
		public static int f_schedule_hint = 2131361835;
		public static int f_period_hint = 2131361833;
		public static int f_interval_hint = 2131361831;
		public static int notif_ringing = 2131361854;
		public static int notif_period = 2131361853;
		public static int notif_interval = 2131361852;
		public static int channel = 2131361816;
		public static int channel_desc = 2131361817;
		public static int stop_meditation = 2131361872;
		public static int stop_reminder = 2131361873;
		public static int w_until = 2131361890;
		public static int w_period = 2131361889;
		public static int w_interval = 2131361887;
		public static int w_next = 2131361888;
		public static int no_bells = 2131361850;
		public static int one_bowl = 2131361857;
		public static int three_bowls = 2131361880;
		public static int haptics = 2131361840;
		public static int battery_fix = 2131361798;
		public static int battery_hint = 2131361799;
		public static int battery_ok = 2131361800;
		public static int widget_name = 2131361895;
		public static int widget_desc = 2131361893;
		public static int widget_interval_only = 2131361894;
		public static int widget_period_only = 2131361896;
		public static int widget_both = 2131361891;
		public static int widget_config_hint = 2131361892;
	}

	public static final class style {
		private style() {}
		public static int Theme_ReadersMindful = 2131427336;
	}

	public static final class mipmap {
		private mipmap() {}
		public static int ic_launcher = 2131230720;
		public static int ic_launcher_round = 2131230721;
	}

	public static final class xml {
		private xml() {}
		public static int widget_info = 2131558400;
	}

	public static final class id {

		private id() {}

		public static int row_interval = 2131034195;

		public static int row_period = 2131034196;

		public static int rule_between = 2131034197;

		public static int widget_root = 2131034219;

		public static int interval_sub = 2131034171;

		public static int interval_minus = 2131034167;

		public static int interval_minutes = 2131034168;

		public static int interval_title = 2131034173;

		public static int interval_body = 2131034166;

		public static int interval_play = 2131034169;

		public static int interval_plus = 2131034170;

		public static int interval_timer = 2131034172;

		public static int period_sub = 2131034188;

		public static int period_minus = 2131034183;

		public static int period_minutes = 2131034184;

		public static int period_title = 2131034190;

		public static int period_body = 2131034182;

		public static int period_play = 2131034185;

		public static int period_plus = 2131034186;

		public static int period_timer = 2131034189;

		public static int period_progress = 2131034187;
	}
}
