/*
 * Builds, once at class load, a map from two-letter country codes to the string resources holding
 * each country's display name. The static initializer feeds codes into a SerializerMap builder two
 * at a time through Utils.putPair, adds the last code by itself, and publishes builder.build() as
 * countryNames. Nothing else touches the builder.
 */
package unnamed;

import com.garvivel.android.messenger.R;

public abstract class IsoCountryCodes
{

	/**
	 * Assigned only at the end of the static initializer, so it holds every entry before any code
	 * can read it.
	 */
	public static final SerializerMap countryNames;

	static
	{
		// The values are resource IDs, not text; turning them into names needs Android resources
		// at the point of use.
		SerializerMap builder = new SerializerMap();
		// Each putPair call lists a resource ID, the builder and that ID's code, then a second ID
		// and its code; keep that order when adding a line, or an ID lands beside the wrong code.
		Utils.putPair(R.string.iso_country_name_ad, builder, "AD", R.string.iso_country_name_ae, "AE");
		Utils.putPair(R.string.iso_country_name_af, builder, "AF", R.string.iso_country_name_ag, "AG");
		Utils.putPair(R.string.iso_country_name_ai, builder, "AI", R.string.iso_country_name_al, "AL");
		Utils.putPair(R.string.iso_country_name_am, builder, "AM", R.string.iso_country_name_ao, "AO");
		Utils.putPair(R.string.iso_country_name_aq, builder, "AQ", R.string.iso_country_name_ar, "AR");
		Utils.putPair(R.string.iso_country_name_as, builder, "AS", R.string.iso_country_name_at, "AT");
		Utils.putPair(R.string.iso_country_name_au, builder, "AU", R.string.iso_country_name_aw, "AW");
		Utils.putPair(R.string.iso_country_name_ax, builder, "AX", R.string.iso_country_name_az, "AZ");
		Utils.putPair(R.string.iso_country_name_ba, builder, "BA", R.string.iso_country_name_bb, "BB");
		Utils.putPair(R.string.iso_country_name_bd, builder, "BD", R.string.iso_country_name_be, "BE");
		Utils.putPair(R.string.iso_country_name_bf, builder, "BF", R.string.iso_country_name_bg, "BG");
		Utils.putPair(R.string.iso_country_name_bh, builder, "BH", R.string.iso_country_name_bi, "BI");
		Utils.putPair(R.string.iso_country_name_bj, builder, "BJ", R.string.iso_country_name_bl, "BL");
		Utils.putPair(R.string.iso_country_name_bm, builder, "BM", R.string.iso_country_name_bn, "BN");
		Utils.putPair(R.string.iso_country_name_bo, builder, "BO", R.string.iso_country_name_br, "BR");
		Utils.putPair(R.string.iso_country_name_bs, builder, "BS", R.string.iso_country_name_bt, "BT");
		Utils.putPair(R.string.iso_country_name_bw, builder, "BW", R.string.iso_country_name_by, "BY");
		Utils.putPair(R.string.iso_country_name_bz, builder, "BZ", R.string.iso_country_name_ca, "CA");
		Utils.putPair(R.string.iso_country_name_cc, builder, "CC", R.string.iso_country_name_cd, "CD");
		Utils.putPair(R.string.iso_country_name_cf, builder, "CF", R.string.iso_country_name_cg, "CG");
		Utils.putPair(R.string.iso_country_name_ch, builder, "CH", R.string.iso_country_name_ci, "CI");
		Utils.putPair(R.string.iso_country_name_ck, builder, "CK", R.string.iso_country_name_cl, "CL");
		Utils.putPair(R.string.iso_country_name_cm, builder, "CM", R.string.iso_country_name_cn, "CN");
		Utils.putPair(R.string.iso_country_name_co, builder, "CO", R.string.iso_country_name_cr, "CR");
		Utils.putPair(R.string.iso_country_name_cu, builder, "CU", R.string.iso_country_name_cv, "CV");
		Utils.putPair(R.string.iso_country_name_cw, builder, "CW", R.string.iso_country_name_cx, "CX");
		Utils.putPair(R.string.iso_country_name_cy, builder, "CY", R.string.iso_country_name_cz, "CZ");
		Utils.putPair(R.string.iso_country_name_de, builder, "DE", R.string.iso_country_name_dj, "DJ");
		Utils.putPair(R.string.iso_country_name_dk, builder, "DK", R.string.iso_country_name_dm, "DM");
		Utils.putPair(R.string.iso_country_name_do, builder, "DO", R.string.iso_country_name_dz, "DZ");
		Utils.putPair(R.string.iso_country_name_ec, builder, "EC", R.string.iso_country_name_ee, "EE");
		Utils.putPair(R.string.iso_country_name_eg, builder, "EG", R.string.iso_country_name_er, "ER");
		Utils.putPair(R.string.iso_country_name_es, builder, "ES", R.string.iso_country_name_et, "ET");
		Utils.putPair(R.string.iso_country_name_fi, builder, "FI", R.string.iso_country_name_fj, "FJ");
		Utils.putPair(R.string.iso_country_name_fk, builder, "FK", R.string.iso_country_name_fm, "FM");
		Utils.putPair(R.string.iso_country_name_fo, builder, "FO", R.string.iso_country_name_fr, "FR");
		Utils.putPair(R.string.iso_country_name_ga, builder, "GA", R.string.iso_country_name_gb, "GB");
		Utils.putPair(R.string.iso_country_name_gd, builder, "GD", R.string.iso_country_name_ge, "GE");
		Utils.putPair(R.string.iso_country_name_gf, builder, "GF", R.string.iso_country_name_gh, "GH");
		Utils.putPair(R.string.iso_country_name_gi, builder, "GI", R.string.iso_country_name_gl, "GL");
		Utils.putPair(R.string.iso_country_name_gm, builder, "GM", R.string.iso_country_name_gn, "GN");
		Utils.putPair(R.string.iso_country_name_gp, builder, "GP", R.string.iso_country_name_gq, "GQ");
		Utils.putPair(R.string.iso_country_name_gr, builder, "GR", R.string.iso_country_name_gt, "GT");
		Utils.putPair(R.string.iso_country_name_gu, builder, "GU", R.string.iso_country_name_gw, "GW");
		Utils.putPair(R.string.iso_country_name_gy, builder, "GY", R.string.iso_country_name_hk, "HK");
		Utils.putPair(R.string.iso_country_name_hn, builder, "HN", R.string.iso_country_name_hr, "HR");
		Utils.putPair(R.string.iso_country_name_ht, builder, "HT", R.string.iso_country_name_hu, "HU");
		Utils.putPair(R.string.iso_country_name_id, builder, "ID", R.string.iso_country_name_ie, "IE");
		Utils.putPair(R.string.iso_country_name_il, builder, "IL", R.string.iso_country_name_im, "IM");
		// IS comes before IN here, so the list is not strictly alphabetical; search for a code
		// rather than relying on its position.
		Utils.putPair(R.string.iso_country_name_is, builder, "IS", R.string.iso_country_name_in, "IN");
		Utils.putPair(R.string.iso_country_name_io, builder, "IO", R.string.iso_country_name_iq, "IQ");
		Utils.putPair(R.string.iso_country_name_ir, builder, "IR", R.string.iso_country_name_it, "IT");
		Utils.putPair(R.string.iso_country_name_je, builder, "JE", R.string.iso_country_name_jm, "JM");
		Utils.putPair(R.string.iso_country_name_jo, builder, "JO", R.string.iso_country_name_jp, "JP");
		Utils.putPair(R.string.iso_country_name_ke, builder, "KE", R.string.iso_country_name_kg, "KG");
		Utils.putPair(R.string.iso_country_name_kh, builder, "KH", R.string.iso_country_name_ki, "KI");
		Utils.putPair(R.string.iso_country_name_km, builder, "KM", R.string.iso_country_name_kn, "KN");
		Utils.putPair(R.string.iso_country_name_kp, builder, "KP", R.string.iso_country_name_kr, "KR");
		Utils.putPair(R.string.iso_country_name_kw, builder, "KW", R.string.iso_country_name_ky, "KY");
		Utils.putPair(R.string.iso_country_name_kz, builder, "KZ", R.string.iso_country_name_la, "LA");
		Utils.putPair(R.string.iso_country_name_lb, builder, "LB", R.string.iso_country_name_lc, "LC");
		Utils.putPair(R.string.iso_country_name_li, builder, "LI", R.string.iso_country_name_lk, "LK");
		Utils.putPair(R.string.iso_country_name_lr, builder, "LR", R.string.iso_country_name_ls, "LS");
		Utils.putPair(R.string.iso_country_name_lt, builder, "LT", R.string.iso_country_name_lu, "LU");
		Utils.putPair(R.string.iso_country_name_lv, builder, "LV", R.string.iso_country_name_ly, "LY");
		Utils.putPair(R.string.iso_country_name_ma, builder, "MA", R.string.iso_country_name_mc, "MC");
		Utils.putPair(R.string.iso_country_name_md, builder, "MD", R.string.iso_country_name_me, "ME");
		Utils.putPair(R.string.iso_country_name_mf, builder, "MF", R.string.iso_country_name_mg, "MG");
		Utils.putPair(R.string.iso_country_name_mh, builder, "MH", R.string.iso_country_name_mk, "MK");
		Utils.putPair(R.string.iso_country_name_ml, builder, "ML", R.string.iso_country_name_mm, "MM");
		Utils.putPair(R.string.iso_country_name_mn, builder, "MN", R.string.iso_country_name_mo, "MO");
		Utils.putPair(R.string.iso_country_name_mp, builder, "MP", R.string.iso_country_name_mq, "MQ");
		Utils.putPair(R.string.iso_country_name_mr, builder, "MR", R.string.iso_country_name_ms, "MS");
		Utils.putPair(R.string.iso_country_name_mt, builder, "MT", R.string.iso_country_name_mu, "MU");
		Utils.putPair(R.string.iso_country_name_mv, builder, "MV", R.string.iso_country_name_mw, "MW");
		Utils.putPair(R.string.iso_country_name_mx, builder, "MX", R.string.iso_country_name_my, "MY");
		Utils.putPair(R.string.iso_country_name_mz, builder, "MZ", R.string.iso_country_name_na, "NA");
		Utils.putPair(R.string.iso_country_name_nc, builder, "NC", R.string.iso_country_name_ne, "NE");
		Utils.putPair(R.string.iso_country_name_nf, builder, "NF", R.string.iso_country_name_ng, "NG");
		Utils.putPair(R.string.iso_country_name_ni, builder, "NI", R.string.iso_country_name_nl, "NL");
		Utils.putPair(R.string.iso_country_name_no, builder, "NO", R.string.iso_country_name_np, "NP");
		Utils.putPair(R.string.iso_country_name_nr, builder, "NR", R.string.iso_country_name_nu, "NU");
		Utils.putPair(R.string.iso_country_name_nz, builder, "NZ", R.string.iso_country_name_om, "OM");
		Utils.putPair(R.string.iso_country_name_pa, builder, "PA", R.string.iso_country_name_pe, "PE");
		Utils.putPair(R.string.iso_country_name_pf, builder, "PF", R.string.iso_country_name_pg, "PG");
		Utils.putPair(R.string.iso_country_name_ph, builder, "PH", R.string.iso_country_name_pk, "PK");
		Utils.putPair(R.string.iso_country_name_pl, builder, "PL", R.string.iso_country_name_pm, "PM");
		Utils.putPair(R.string.iso_country_name_pn, builder, "PN", R.string.iso_country_name_pr, "PR");
		Utils.putPair(R.string.iso_country_name_ps, builder, "PS", R.string.iso_country_name_pt, "PT");
		Utils.putPair(R.string.iso_country_name_pw, builder, "PW", R.string.iso_country_name_py, "PY");
		Utils.putPair(R.string.iso_country_name_qa, builder, "QA", R.string.iso_country_name_re, "RE");
		Utils.putPair(R.string.iso_country_name_ro, builder, "RO", R.string.iso_country_name_rs, "RS");
		Utils.putPair(R.string.iso_country_name_ru, builder, "RU", R.string.iso_country_name_rw, "RW");
		Utils.putPair(R.string.iso_country_name_sa, builder, "SA", R.string.iso_country_name_sb, "SB");
		Utils.putPair(R.string.iso_country_name_sc, builder, "SC", R.string.iso_country_name_sd, "SD");
		Utils.putPair(R.string.iso_country_name_se, builder, "SE", R.string.iso_country_name_sg, "SG");
		Utils.putPair(R.string.iso_country_name_sh, builder, "SH", R.string.iso_country_name_si, "SI");
		Utils.putPair(R.string.iso_country_name_sk, builder, "SK", R.string.iso_country_name_sl, "SL");
		Utils.putPair(R.string.iso_country_name_sm, builder, "SM", R.string.iso_country_name_sn, "SN");
		Utils.putPair(R.string.iso_country_name_so, builder, "SO", R.string.iso_country_name_sr, "SR");
		Utils.putPair(R.string.iso_country_name_ss, builder, "SS", R.string.iso_country_name_st, "ST");
		Utils.putPair(R.string.iso_country_name_sv, builder, "SV", R.string.iso_country_name_sx, "SX");
		Utils.putPair(R.string.iso_country_name_sy, builder, "SY", R.string.iso_country_name_sz, "SZ");
		Utils.putPair(R.string.iso_country_name_tc, builder, "TC", R.string.iso_country_name_td, "TD");
		Utils.putPair(R.string.iso_country_name_tg, builder, "TG", R.string.iso_country_name_th, "TH");
		Utils.putPair(R.string.iso_country_name_tj, builder, "TJ", R.string.iso_country_name_tk, "TK");
		Utils.putPair(R.string.iso_country_name_tl, builder, "TL", R.string.iso_country_name_tm, "TM");
		Utils.putPair(R.string.iso_country_name_tn, builder, "TN", R.string.iso_country_name_to, "TO");
		Utils.putPair(R.string.iso_country_name_tr, builder, "TR", R.string.iso_country_name_tt, "TT");
		Utils.putPair(R.string.iso_country_name_tv, builder, "TV", R.string.iso_country_name_tw, "TW");
		Utils.putPair(R.string.iso_country_name_tz, builder, "TZ", R.string.iso_country_name_ua, "UA");
		Utils.putPair(R.string.iso_country_name_ug, builder, "UG", R.string.iso_country_name_us, "US");
		Utils.putPair(R.string.iso_country_name_uy, builder, "UY", R.string.iso_country_name_uz, "UZ");
		Utils.putPair(R.string.iso_country_name_va, builder, "VA", R.string.iso_country_name_vc, "VC");
		Utils.putPair(R.string.iso_country_name_ve, builder, "VE", R.string.iso_country_name_vg, "VG");
		Utils.putPair(R.string.iso_country_name_vi, builder, "VI", R.string.iso_country_name_vn, "VN");
		Utils.putPair(R.string.iso_country_name_vu, builder, "VU", R.string.iso_country_name_wf, "WF");
		Utils.putPair(R.string.iso_country_name_ws, builder, "WS", R.string.iso_country_name_xk, "XK");
		Utils.putPair(R.string.iso_country_name_ye, builder, "YE", R.string.iso_country_name_yt, "YT");
		Utils.putPair(R.string.iso_country_name_za, builder, "ZA", R.string.iso_country_name_zm, "ZM");
		// 120 paired calls give 240 codes, so the odd 241st goes in alone through put, which takes
		// the code first and the ID second.
		builder.put("ZW", R.string.iso_country_name_zw);
		// build() runs after every put, so the published map includes this last entry.
		countryNames = builder.build();
	}
}
